/*
 * Keeps string values in the encrypted file enc_torvolin_pref behind a single instance, with the
 * same lazy open and locking as the other managers in this package but a file of its own, so keys
 * written here are not seen by them. getString gives an empty string for a missing key, a stored
 * null or any failure, including a failed open, and putString lets failures propagate.
 */
package in.gov.torvolin.preferences;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import in.gov.torvolin.TorvolinMain;

import support.SingletonHolder;

/**
 * prefs opens on first use (prefs()), with the app context.
 */
public final class EncryptedPreferenceManager {
    public static final SingletonHolder<EncryptedPreferenceManager> creator;
    public EncryptedSharedPreferences prefs;

    static {
        SingletonHolder<EncryptedPreferenceManager> singleton = new SingletonHolder<>(3);
        // The lambda reads instance at call time; instance is assigned only after this block runs.
        singleton.creator = () -> getInstance();
        creator = singleton;
        holder = singleton;
        instanceHolder = singleton;
    }

    /** The one manager; its encrypted file opens on first use, with the app context. */
    public static final EncryptedPreferenceManager instance = new EncryptedPreferenceManager();
    public static final EncryptedPreferenceManager INSTANCE = instance;
    /** Other names of {@link #creator}. */
    public static final SingletonHolder<EncryptedPreferenceManager> holder;
    public static final SingletonHolder<EncryptedPreferenceManager> instanceHolder;

    public static EncryptedPreferenceManager getInstance() {
        return instance;
    }

    public static EncryptedPreferenceManager get() {
        return instance;
    }

    public static final class Companion {
        public static EncryptedPreferenceManager getInstance() {
            return instance;
        }
    }

    private EncryptedSharedPreferences prefs() {
        // The outer check skips locking once the file is open; the inner check keeps a second
        // waiting thread from opening it again.
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    prefs = CallOncePreferenceManager.open(TorvolinMain.appContext, "enc_torvolin_pref");
                }
            }
        }
        return prefs;
    }

    public final String getString(String key) {
        try {
            EncryptedSharedPreferences sharedPreferences = prefs();

            String stringValue;

            // With "" as the default, callers cannot tell a missing key from a stored empty
            // string.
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

        // apply() changes the in-memory values at once and writes to disk in the background,
        // reporting no write result.
        editor.apply();
    }
}
