/*
 * Reads and writes strings and booleans in the encrypted file enc_dl_torvolin_pref, behind one
 * instance that many alias getters and holder fields all reach. Every string reader (getString and
 * the four aliases that delegate to it) falls back to CryptoPrefrenceManager for JWT_TOKEN when
 * this file yields nothing usable. Writes go through putString or putBoolean and let an open
 * failure propagate, and clear() empties this file alone.
 */
package in.gov.torvolin.preferences;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;

import in.gov.torvolin.TorvolinMain;

import support.SingletonHolder;

/**
 * prefs opens on first use (prefs()), with the app context. Reads swallow errors;
 * writes do not.
 */
public final class DLPreferenceManager {
    public static final SingletonHolder<DLPreferenceManager> creator;
    public EncryptedSharedPreferences prefs;

    static {
        SingletonHolder<DLPreferenceManager> singleton = new SingletonHolder<>(2);
        // The lambda reads instance only when called; instance is assigned after this block
        // finishes.
        singleton.creator = () -> getInstance();
        creator = singleton;
        holder = singleton;
        instanceHolder = singleton;
        dp = singleton;
        lazyInstance = singleton;
    }

    /** The one manager; its encrypted file opens on first use, with the app context. */
    public static final DLPreferenceManager instance = new DLPreferenceManager();
    public static final DLPreferenceManager INSTANCE = instance;
    /** Other names of {@link #creator}. */
    public static final SingletonHolder<DLPreferenceManager> holder;
    public static final SingletonHolder<DLPreferenceManager> instanceHolder;
    public static final SingletonHolder<DLPreferenceManager> dp;
    public static final SingletonHolder<DLPreferenceManager> lazyInstance;

    public static DLPreferenceManager getInstance() {
        return instance;
    }

    public static DLPreferenceManager get() {
        return instance;
    }

    public static DLPreferenceManager getPreferenceManager() {
        return instance;
    }

    public static DLPreferenceManager getDlPreferences() {
        return instance;
    }

    public static DLPreferenceManager getDLPreferences() {
        return instance;
    }

    public static DLPreferenceManager getDefault() {
        return instance;
    }

    public static final class Companion {
        public static DLPreferenceManager getInstance() {
            return instance;
        }
    }

    private EncryptedSharedPreferences prefs() {
        // The outer test avoids the lock once the file is open; the inner test stops a second
        // waiting thread from opening it again.
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    prefs = CallOncePreferenceManager.open(TorvolinMain.appContext, "enc_dl_torvolin_pref");
                }
            }
        }
        return prefs;
    }

    /**
     * A missing key, a stored null and any read error all return defaultValue. An empty JWT_TOKEN is
     * read from CryptoPrefrenceManager, where the older sign-in keeps its session.
     */
    public final String getString(String key, String defaultValue) {
        try {
            EncryptedSharedPreferences sharedPreferences = prefs();
            String stringValue;

            stringValue = sharedPreferences.getString(key, defaultValue);
            // The fallback runs only when this file's result is null or empty. Because a missing
            // key already yields defaultValue, getString("JWT_TOKEN", "") with no stored token
            // asks CryptoPrefrenceManager, but getString("JWT_TOKEN", "none") returns "none"
            // without asking. A null key makes key.equals throw if the store read did not already,
            // so it always ends in defaultValue.
            if (key.equals("JWT_TOKEN") && (stringValue == null || stringValue.isEmpty())) {
                // The same defaultValue is passed on, so a value missing there too still ends as
                // defaultValue; an exception from CryptoPrefrenceManager is caught below like any
                // other.
                stringValue = CryptoPrefrenceManager.getInstance().getString(key, defaultValue);
            }
            return stringValue != null ? stringValue : defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * A missing key and any exception, including a failed open, return defaultValue.
     */
    public final boolean getBoolean(String key, boolean defaultValue) {
        try {
            EncryptedSharedPreferences sharedPreferences = prefs();
            return sharedPreferences.getBoolean(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public final void putString(String key, String value) {
        EncryptedSharedPreferences sharedPreferences = prefs();
        SharedPreferences.Editor editor;
        editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public final void putBoolean(String key, boolean value) {
        EncryptedSharedPreferences sharedPreferences = prefs();
        SharedPreferences.Editor editor;
        editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * These four readers all go through getString, so they share its JWT_TOKEN fallback and its
     * default handling.
     */
    public final String getPreference(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public final String getData(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public final String getStringPrefs(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public final String getStringValue(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public final void setData(String key, String value) {
        putString(key, value);
    }

    /** Removes every stored value (sign-out). */
    public final void clear() {
        // Only this file is cleared; CryptoPrefrenceManager is not touched, so a later
        // getString("JWT_TOKEN", "") can still return the value kept there. prefs() opens the file
        // first if nothing has used it yet.
        prefs().edit().clear().apply();
    }
}
