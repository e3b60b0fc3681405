package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;

/**
 * Ends the signed-in session: logout asks the app (MainApp's logout receiver) to remove the account,
 * which also clears the stored credentials.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** Forgets the session token and profile values kept for the signed-in user. */
    public void clear(Context context) {
        CryptoPrefrenceManager prefs = CryptoPrefrenceManager.getInstance();
        prefs.remove(PreferenceKey.JWT_TOKEN.name());
        prefs.remove(PreferenceKey.IS_LOGIN.name());
        prefs.remove(PreferenceKey.DISPLAY_NAME.name());
    }

    public void logout(Context context) {
        clear(context);
        context.sendBroadcast(new Intent("ACTION_LOGOUT").setPackage(context.getPackageName()));
    }

    /** The server refused the session: tell the user and sign out. */
    public void handleUnauthorized(Activity activity) {
        Toast.makeText(activity, "Your session has expired. Please sign in again.", Toast.LENGTH_LONG).show();
        logout(activity.getApplicationContext());
    }
}
