package com.torvolin.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The sign-up's mobile number, device id and hash key, kept in the app's private preferences. */
public class SignUpAndLoginUtils {
    private final SharedPreferences prefs;

    public SignUpAndLoginUtils(Context context) {
        prefs = context.getSharedPreferences("signup", Context.MODE_PRIVATE);
    }

    public void setMobileNo(String mobileNo) {
        prefs.edit().putString("mobile_no", mobileNo).apply();
    }

    public String getMobileNo() {
        return prefs.getString("mobile_no", null);
    }

    public void setImeiNo(String imeiNo) {
        prefs.edit().putString("imei_no", imeiNo).apply();
    }

    public void setHashKey(String hashKey) {
        prefs.edit().putString("hash_key", hashKey).apply();
    }

    public String getHashKey() {
        return prefs.getString("hash_key", null);
    }
}
