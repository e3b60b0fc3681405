package in.gov.torvolin.preferences;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import support.SingletonHolder;

/**
 * prefs is never assigned in this class, so it must be set before any call.
 */
public final class EncryptedPreferenceManager {
    public static final SingletonHolder creator;
    public EncryptedSharedPreferences prefs;

    static {
        EncryptedPreferenceManager$Companion$1 companionCreator = EncryptedPreferenceManager$Companion$1.INSTANCE;
        SingletonHolder holder = new SingletonHolder(3);
        holder.creator = companionCreator;
        creator = holder;
    }

    /**
     * Any failure, including an unset prefs, returns "", so it cannot be told apart from a missing
     * key.
     */
    public final String getString(String key) {
        try {
            EncryptedSharedPreferences sharedPreferences = prefs;

            String stringValue;

            stringValue = sharedPreferences.getString(key, "");
            return stringValue != null ? stringValue : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Errors propagate. apply() updates memory at once and writes to disk later.
     */
    public final void putString(String key, String value) {
        EncryptedSharedPreferences sharedPreferences = prefs;

        SharedPreferences.Editor editor;

        editor = sharedPreferences.edit();

        editor.putString(key, value);

        editor.apply();
    }
}
