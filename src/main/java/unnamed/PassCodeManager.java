package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torvolin.android.MainApp;
import com.torvolin.android.ui.activity.PassCodeActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * State of the passcode lock that MainApp's activity callbacks drive: how many counted activities
 * are started, when the last one stopped, and whether the user has set a passcode.
 */
public final class PassCodeManager {
    /** Preference (default shared preferences) that tells whether a passcode is set. */
    public static final String PREF_ENABLED = "set_pincode";
    /** Preference holding the passcode, encrypted. */
    public static final String PREF_CODE = "PrefPinCode";

    /** Screens that neither count as app activity nor get locked: the lock screen itself. */
    public static final Set<Class<?>> exemptActivities = new HashSet<>();
    /** When the last counted activity stopped; 0 before any, so the first start asks for the code. */
    public static Long lastActiveTime = 0L;
    private static PassCodeManager instance;

    public int activityCount;

    static {
        exemptActivities.add(PassCodeActivity.class);
    }

    private PassCodeManager() {
    }

    public static synchronized PassCodeManager getInstance() {
        if (instance == null) {
            instance = new PassCodeManager();
        }
        return instance;
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(MainApp.appContext);
    }

    public boolean isPassCodeEnabled() {
        return preferences().getBoolean(PREF_ENABLED, false) && preferences().getString(PREF_CODE, null) != null;
    }

    /** Remembers when the activity stopped; the lock check measures the idle time from here. */
    public void markStopped(Activity activity) {
        lastActiveTime = System.currentTimeMillis();
    }

    /** Stores (and enables) the passcode. */
    public void setPassCode(String code) throws Exception {
        preferences().edit().putString(PREF_CODE, CipherUtils.encrypt(code.getBytes("UTF-8")))
                .putBoolean(PREF_ENABLED, true).apply();
    }

    /** True when the code matches the stored passcode. */
    public boolean checkPassCode(String code) {
        String stored = preferences().getString(PREF_CODE, null);
        if (stored == null || code == null) {
            return false;
        }
        try {
            return code.equals(CryptoHelper.getInstance(MainApp.appContext).decrypt(stored));
        } catch (Exception e) {
            return false;
        }
    }

    /** Clears the lock flag that MainApp sets, so the next start does not ask again. */
    public void unlock(Context context) {
        context.getSharedPreferences("torvolin_pref", Context.MODE_PRIVATE).edit().putString("passCodeActive", "0").apply();
        lastActiveTime = System.currentTimeMillis();
    }
}
