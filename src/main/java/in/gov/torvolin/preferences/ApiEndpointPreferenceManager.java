package in.gov.torvolin.preferences;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import support.SingletonHolder;

/**
 * prefs is never assigned in this class, so it must be set from outside before any call.
 */
public final class ApiEndpointPreferenceManager {
    public static final SingletonHolder creator;
    public EncryptedSharedPreferences prefs;

    static {
        ApiEndpointPreferenceManager$Companion$1 companionCreator = ApiEndpointPreferenceManager$Companion$1.INSTANCE;
        SingletonHolder holder = new SingletonHolder(0);
        holder.creator = companionCreator;
        creator = holder;
    }

    /**
     * Any failure, including an unset prefs, returns "", so a missing key, a stored empty value
     * and an error all look the same.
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
     * Nothing is caught here, so an error from prefs propagates. apply() updates memory at once
     * and writes to disk later.
     */
    public final void putString(String key, String value) {
        EncryptedSharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor editor;
        editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
