/*
 * Provides the routine that this class and the ApiEndpoint, DL and Encrypted preference managers
 * use to open an encrypted preferences file under a master key, deleting and recreating the file
 * once if it cannot be opened. Its own store, enc_call_once_torvolin_pref, is opened either by
 * init(Context) or by prefs() on the first read or write. getString and getStringPreference return
 * the caller's default on any failure, while putString and putBoolean let failures propagate,
 * including the IllegalStateException thrown by open.
 */
package in.gov.torvolin.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import in.gov.torvolin.TorvolinMain;
import androidx.security.crypto.MasterKey;

import support.SingletonHolder;

/**
 * Holds a single encrypted store; it opens on first use, or through init.
 */
public final class CallOncePreferenceManager {
    public static final SingletonHolder<CallOncePreferenceManager> creator;
    public EncryptedSharedPreferences prefs;

    static {
        SingletonHolder<CallOncePreferenceManager> singleton = new SingletonHolder<>(1);
        // The lambda looks up instance only when called; instance is assigned by the field
        // initializer that runs after this block.
        singleton.creator = () -> getInstance();
        creator = singleton;
        lazyInstance = singleton;
    }

    /** The one manager; its encrypted file opens on first use, with the app context. */
    public static final CallOncePreferenceManager instance = new CallOncePreferenceManager();
    public static final CallOncePreferenceManager INSTANCE = instance;
    /** Other names of {@link #creator}. */
    public static final SingletonHolder<CallOncePreferenceManager> lazyInstance;

    public static CallOncePreferenceManager getInstance() {
        return instance;
    }

    public static CallOncePreferenceManager get() {
        return instance;
    }

    public static final class Companion {
        public static CallOncePreferenceManager getInstance() {
            return instance;
        }
    }

    private EncryptedSharedPreferences prefs() {
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    prefs = CallOncePreferenceManager.open(TorvolinMain.appContext, "enc_call_once_torvolin_pref");
                }
            }
        }
        return prefs;
    }

    /**
     * Opens the store now; without it the store opens on the first get or put.
     */
    public final void init(Context context) {
        // Assigns without the lock or a null check and uses the given context instead of
        // TorvolinMain.appContext; calling it after the store is open replaces prefs with a newly
        // opened object over the same file.
        prefs = open(context, "enc_call_once_torvolin_pref");
    }

    /** Opens (or creates) the encrypted preferences file fileName, keyed by the app's master key. */
    static EncryptedSharedPreferences open(Context context, String fileName) {
        // The builder gets no custom alias, so every file opened here shares the same default
        // master key.
        MasterKey.Builder builder = new MasterKey.Builder(context);

        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);

        MasterKey masterKey;
        try {
            masterKey = builder.build();
        } catch (Exception e) {
            // A key that cannot be built ends the open here: the file is left in place and the
            // caller gets an IllegalStateException naming it.
            throw new IllegalStateException("no master key for " + fileName, e);
        }

        EncryptedSharedPreferences securePrefs;

        try {
            // Pref names use deterministic AES256_SIV, so the same name always encrypts to the
            // same stored entry and can be looked up; values use AES256_GCM. Any exception from
            // this first create, whatever its cause, leads to the delete below.
            securePrefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                    context,
                    fileName,
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (Exception e) {
            // unreadable store: drop it and create a fresh one
            context.deleteSharedPreferences(fileName);

            // This retry runs after the file's stored values have been deleted, so a successful
            // second create starts from an empty store; a second failure is not retried.
            try {
                securePrefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                        context,
                        fileName,
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
            } catch (Exception again) {
                throw new IllegalStateException("cannot open " + fileName, again);
            }
        }

        return securePrefs;
    }

    /**
     * The store itself returns defaultValue for a missing key; a stored null and any exception,
     * including a failed open, also return defaultValue, so a null defaultValue can come back as
     * null.
     */
    public final String getString(String key, String defaultValue) {
        try {
            EncryptedSharedPreferences sharedPreferences = prefs();

            String stringValue;

            stringValue = sharedPreferences.getString(key, defaultValue);
            return stringValue != null ? stringValue : defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so no
     * write result reaches the caller.
     */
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

    public final String getStringPreference(String key, String defaultValue) {
        return getString(key, defaultValue);
    }
}
