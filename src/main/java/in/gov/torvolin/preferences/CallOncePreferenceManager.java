package in.gov.torvolin.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences$PrefKeyEncryptionScheme;
import androidx.security.crypto.EncryptedSharedPreferences$PrefValueEncryptionScheme;
import androidx.security.crypto.MasterKey$KeyScheme;

import app.support.rd3;
import app.support.yc7;

import support.SingletonHolder;

/**
 * Holds a single encrypted store. init must run before any get or put.
 */
public final class CallOncePreferenceManager {
    public static final SingletonHolder creator;
    public EncryptedSharedPreferences prefs;

    static {
        CallOncePreferenceManager$Companion$1 companionCreator = CallOncePreferenceManager$Companion$1.INSTANCE;
        SingletonHolder holder = new SingletonHolder(1);
        holder.creator = companionCreator;
        creator = holder;
    }

    /**
     * Until this completes, prefs is null: getString falls back to defaultValue and both put
     * methods throw.
     */
    public final void init(Context context) {
        rd3 builder = new rd3(context);

        builder.z(MasterKey$KeyScheme.AES256_GCM);

        yc7 masterKey = builder.g();

        EncryptedSharedPreferences securePrefs;

        try {
            // AES256_SIV encrypts key names deterministically, so the same key always maps to the
            // same stored entry and lookups work. Values use randomized AES256_GCM.
            securePrefs = EncryptedSharedPreferences.create(
                    context,
                    "enc_call_once_torvolin_pref",
                    masterKey,
                    EncryptedSharedPreferences$PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences$PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (Exception e) {
            // unreadable store: drop it and create a fresh one
            context.deleteSharedPreferences("enc_call_once_torvolin_pref");

            // All values stored before are lost at this point. This retry is not caught, so if it
            // also fails the exception leaves init and prefs keeps its previous value.
            securePrefs = EncryptedSharedPreferences.create(
                    context,
                    "enc_call_once_torvolin_pref",
                    masterKey,
                    EncryptedSharedPreferences$PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences$PrefValueEncryptionScheme.AES256_GCM
            );
        }

        prefs = securePrefs;
    }

    /**
     * Returns defaultValue both when the key is absent and when reading throws.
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
     * Errors from prefs propagate. apply() makes the value readable at once but writes it to disk
     * later.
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
