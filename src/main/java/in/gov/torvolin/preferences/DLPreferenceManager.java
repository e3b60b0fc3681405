package in.gov.torvolin.preferences;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import support.SingletonHolder;

/**
 * prefs is never assigned in this class, so it must be set before any call. Reads swallow errors;
 * writes do not.
 */
public final class DLPreferenceManager {
    public static final SingletonHolder creator;
    public EncryptedSharedPreferences prefs;

    static {
        DLPreferenceManager$Companion$1 companionCreator = DLPreferenceManager$Companion$1.INSTANCE;
        SingletonHolder holder = new SingletonHolder(2);
        holder.creator = companionCreator;
        creator = holder;
    }

    /**
     * A missing key, a stored null and any read error all return defaultValue.
     */
    public final String getString(String key, String defaultValue) {
        try {
            EncryptedSharedPreferences sharedPreferences = prefs;
            String stringValue;

            stringValue = sharedPreferences.getString(key, defaultValue);
            return stringValue != null ? stringValue : defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Any error returns defaultValue, including a key stored with another type, since getBoolean
     * then throws.
     */
    public final boolean getBoolean(String key, boolean defaultValue) {
        try {
            EncryptedSharedPreferences sharedPreferences = prefs;
            boolean booleanValue;
            booleanValue = sharedPreferences.getBoolean(key, defaultValue);
            return booleanValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Both put methods let errors propagate and use apply(), so the disk write happens after they
     * return.
     */
    public final void putString(String key, String value) {
        EncryptedSharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor editor;
        editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public final void putBoolean(String key, boolean value) {
        EncryptedSharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor editor;
        editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
