package com.torvolin.android.utils;

import android.content.Context;

/** The connection state as the older screens show it. */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static String getConnectivityStatusString(Context context) {
        return in.gov.torvolin.network.NetworkUtil.isNetworkAvailable(context) ? "Connected to Internet" : "Not connected to Internet";
    }
}
