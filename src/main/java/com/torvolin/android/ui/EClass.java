/*
 * Derives two keys through the application object and stores them in ByteUtils, then copies them
 * into encrypted preferences. The constructor must run first: it sets the MainApp reference and
 * the key values that setAuth reads. setAuth checks the private "torvolin_pref" file and writes
 * each entry through CryptoPrefrenceManager only when that file lacks its name, so repeated calls
 * do not overwrite stored values.
 */
package com.torvolin.android.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;
import com.torvolin.android.utils.UriUtils;

import java.util.Objects;

import unnamed.ArrayDecoder;
import unnamed.ByteUtils;
import unnamed.ConfigHolder;
import unnamed.PreferenceKey;
import unnamed.SessionFlags;

public class EClass {
    private MainApp ctx;

    public EClass(Context ctx) {
        try {
            // The cast throws ClassCastException unless the context is the MainApp application
            // object, and the catch below then leaves the context and both keys unset.
            this.ctx = (MainApp) ctx;
            ByteUtils utils = ByteUtils.instance;
            ArrayDecoder decoder = new ArrayDecoder();
            // encKey is static on ByteUtils and shared by all instances, while hshKey is set on
            // the singleton; each comes from deriveKey over two decoded string arrays.
            ByteUtils.encKey = this.ctx.deriveKey(decoder.decode(new String[]{new UriUtils().EncHlf1()}),
                    decoder.decode(new String[]{"8637", "4695", "7616", "5653", "3595", "8443", "3643", "5675"}));
            utils.hshKey = this.ctx.deriveKey(decoder.decode(new String[]{new UriUtils().HasHlf1()}),
                    decoder.decode(new String[]{"", "", "", "0505", "0785", "", "", "", "14"}));
        } catch (Exception e) {
            // Failures are logged and printed but not rethrown, so construction always returns and
            // later callers see only what was set before the exception.
            new SessionFlags().log(e);
            e.printStackTrace();
            e.getMessage();
        }
    }

    public void setAuth() {
        ByteUtils utils = ByteUtils.instance;
        SharedPreferences shared = this.ctx.getSharedPreferences("torvolin_pref", Context.MODE_PRIVATE);
        ConfigHolder cgf = ConfigHolder.instance;
        // Store each value only when it is not already present
        PreferenceKey encKeyName = PreferenceKey.ENC_KEY;
        if (!shared.contains("")) {
            CryptoPrefrenceManager.getInstance().putString("", ByteUtils.encKey);
        }
        PreferenceKey hshKeyName = PreferenceKey.HSH_KEY;
        if (!shared.contains("")) {
            CryptoPrefrenceManager.getInstance().putString("", utils.hshKey);
        }
        PreferenceKey safetyNetName = PreferenceKey.SAFETY_NET;
        if (!shared.contains("SAFETY_NET")) {
            CryptoPrefrenceManager manager = CryptoPrefrenceManager.getInstance();
            Objects.requireNonNull(cgf);
            ConfigHolder.instance.getClass();
            manager.putString("SAFETY_NET", ByteUtils.encode(""));
        }
    }
}
