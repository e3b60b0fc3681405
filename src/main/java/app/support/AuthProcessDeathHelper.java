/*
 * Singleton that clears the preference file used for process-death auth state. Constructing it
 * also creates the shared holder with 3 if none exists yet.
 */
package app.support;

public final class AuthProcessDeathHelper {
    public static final AuthProcessDeathHelper INSTANCE = new AuthProcessDeathHelper();
    public final ProcessDeathPrefs authHelper;

    public AuthProcessDeathHelper() {
        ProcessDeathPrefs helper = ProcessDeathPrefs.INSTANCE;
        if (SharedHolder.instance == null) {
            SharedHolder.instance = new SharedHolder(3);
        }
        this.authHelper = helper;
    }

    public final void clearProcessDeathState(HostContext applicationContext) {
        // getClass() serves here only as a null check on authHelper.
        this.authHelper.getClass();
        ProcessDeathPrefs.clearPreferences(applicationContext.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0));
    }
}
