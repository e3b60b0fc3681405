/*
 * Reads and writes app settings through one shared object that getInstance builds from
 * MainApp.appContext. Each put method turns its value into text and passes it through
 * CryptoHelper.encrypt before storing it, and the getters decrypt it and convert it back. A getter
 * returns the caller's default only when the key is absent. A present key that fails to decrypt or
 * parse gives false from getStoredBoolean, 0 from getStoredInteger and the default from
 * getDecryptedString, while getStoredString returns the stored text undecrypted.
 */
package com.torvolin.android.CryptoUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceActivity;

import com.torvolin.android.MainApp;

import unnamed.CryptoHelper;

/**
 * Singleton over the private torvolin_pref store; values are written as encrypted strings,
 * whatever their type.
 */
public class CryptoPrefrenceManager extends PreferenceActivity {
    public Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public static CryptoPrefrenceManager instance;

    /**
     * MainApp.appContext must already be set when getInstance is first called; if it is still
     * null, getSharedPreferences throws a NullPointerException and no instance is stored.
     */
    private CryptoPrefrenceManager() {
        context = MainApp.appContext;
        if(context == null)
            context = MainApp.appContext;
        preferences = context.getSharedPreferences("torvolin_pref", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Builds the object on the first call and returns that same object afterwards, so every caller
     * shares one preferences handle and one editor.
     */
    public static CryptoPrefrenceManager getInstance(){
        if (instance == null){
            instance = new CryptoPrefrenceManager();
        }
        return instance;
    }

    /**
     * A present key is decrypted and passed to Boolean.valueOf, which gives true only for the text
     * true in any letter case. A null decryption or any exception yields false, not defaultVal, so
     * an unreadable entry reads as false.
     */
    public boolean getStoredBoolean(String key, boolean defaultVal) {
        if (preferences == null)
            preferences = instance.preferences;
        if (preferences.contains(key)) {
            boolean content = false;
            try {
                String contentEnc = preferences.getString(key, null);
                content =  Boolean.valueOf(CryptoHelper.getInstance(context).decrypt(contentEnc));
            }catch (Exception e){
                e.getMessage();
            }
            return content;
        } else {
            return defaultVal;
        }
    }

    /**
     * Returns the stored text without decrypting it, so for a value written by putString the
     * caller gets the encrypted form; getDecryptedString returns the plain value.
     */
    public String getStoredString(String key,String defaultVal) {
        if (preferences == null)
            preferences = instance.preferences;
        if (preferences.contains(key)) {
            return  preferences.getString(key,null);
        }else{
            return defaultVal;
        }
    }

    /**
     * Values reach this getter as text written by putLong, so they read back only within int
     * range. putLong(k, 5) reads as 5, while putLong(k, 3000000000L) fails Integer.valueOf, the
     * exception is swallowed and 0 is returned; a null decryption also gives 0.
     */
    public Integer getStoredInteger(String key, Integer defaultVal) {
        if (preferences == null)
            preferences = instance.preferences;

        if (preferences.contains(key)) {
            Integer content = 0;

            try {
                String contentEnc = preferences.getString(key, null);
                String contentDec = CryptoHelper.getInstance(context).decrypt(contentEnc);
                if (contentDec != null)
                 content = Integer.valueOf(contentDec);
            }catch (Exception e){
                e.getMessage();
            }
            return content;
        } else {
            return defaultVal;
        }
    }

    /**
     * Falls back to defaultVal when the key is missing or decryption throws; a null returned by
     * decrypt itself is passed on as null.
     */
    public String getDecryptedString(String key,String defaultVal) {
        if (preferences == null)
            preferences = instance.preferences;

        if (preferences.contains(key)) {
              try {
                  String content = preferences.getString(key, defaultVal);
                  return CryptoHelper.getInstance(context).decrypt(content);
              }catch (Exception e){
                  e.getMessage();
              }
        }
        return defaultVal;
    }

    public void putLong(String key,long val) {
        if (editor == null)
            editor = instance.editor;
        editor.putString(key  , CryptoHelper.getInstance(context).encrypt(Long.toString(val)));
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after this sees the new value.
        editor.apply();
    }

    /**
     * A null val writes nothing, so it neither stores a value nor removes an existing one;
     * removeKey does the removal.
     */
    public void putString(String key,String val) {
        if (editor == null)
            editor = instance.editor;
        if (val != null) {
            editor.putString(key,CryptoHelper.getInstance(context).encrypt(val));
            editor.apply();
        }
    }

    public void putBoolean(String key,boolean val) {
        if (editor == null)
            editor = instance.editor;
        editor.putString(key  , CryptoHelper.getInstance(context).encrypt(Boolean.toString(val)));
        editor.apply();
    }

    public void removeKey(String key) {
        if (preferences.contains(key)) {
            editor.remove(key);
            editor.apply();
        }
    }

    // The names the rest of the app calls these by.
    public String getString(String key, String defaultVal) { return getDecryptedString(key, defaultVal); }
    public String get(String key, String defaultVal) { return getDecryptedString(key, defaultVal); }
    public boolean getBoolean(String key, boolean defaultVal) { return getStoredBoolean(key, defaultVal); }
    public Integer getInt(String key, Integer defaultVal) { return getStoredInteger(key, defaultVal); }
    public void put(String key, String val) { putString(key, val); }
    public void remove(String key) { removeKey(key); }
}
