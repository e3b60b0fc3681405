/*
 * Stores strings in the encrypted file enc_api_endpoint_torvolin_pref, which it opens through
 * CallOncePreferenceManager.open. getInstance, get, Companion.getInstance and INSTANCE all return
 * the one instance, and the creator holder's lambda calls getInstance. Reads turn a missing key, a
 * stored null or any failure, including a failure to open the file, into an empty string;
 * putString lets such failures propagate.
 */
package in.gov.torvolin.preferences;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import in.gov.torvolin.TorvolinMain;

import support.SingletonHolder;

/**
 * prefs opens on first use (prefs()), with the app context.
 */
public final class ApiEndpointPreferenceManager {
    public static final SingletonHolder<ApiEndpointPreferenceManager> creator;
    public EncryptedSharedPreferences prefs;

    static {
        SingletonHolder<ApiEndpointPreferenceManager> singleton = new SingletonHolder<>(0);
        // The lambda reads instance only when it is called; the instance initializer below runs
        // after this block, so instance is still null while the block executes.
        singleton.creator = () -> getInstance();
        creator = singleton;
    }

    /** The one manager; its encrypted file opens on first use, with the app context. */
    public static final ApiEndpointPreferenceManager instance = new ApiEndpointPreferenceManager();
    public static final ApiEndpointPreferenceManager INSTANCE = instance;

    public static ApiEndpointPreferenceManager getInstance() {
        return instance;
    }

    public static ApiEndpointPreferenceManager get() {
        return instance;
    }

    public static final class Companion {
        public static ApiEndpointPreferenceManager getInstance() {
            return instance;
        }
    }

    private EncryptedSharedPreferences prefs() {
        // The outer test skips the lock once the file is open; the inner test stops a thread that
        // waited on the lock from opening the file a second time.
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    prefs = CallOncePreferenceManager.open(TorvolinMain.appContext, "enc_api_endpoint_torvolin_pref");
                }
            }
        }
        return prefs;
    }

    public final String getString(String key) {
        try {
            EncryptedSharedPreferences sharedPreferences = prefs();
            String stringValue;

            stringValue = sharedPreferences.getString(key, "");
            return stringValue != null ? stringValue : "";
        } catch (Exception e) {
            return "";
        }
    }

    public final void putString(String key, String value) {
        EncryptedSharedPreferences sharedPreferences = prefs();
        SharedPreferences.Editor editor;
        editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
