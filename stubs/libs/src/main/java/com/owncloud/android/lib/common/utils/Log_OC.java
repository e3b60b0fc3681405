package com.owncloud.android.lib.common.utils;

import android.util.Log;

/** Stand-in for the ownCloud library's log: android.util.Log. */
public class Log_OC {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void wtf(String tag, String message) {
        Log.wtf(tag, message);
    }
}
