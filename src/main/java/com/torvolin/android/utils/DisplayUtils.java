package com.torvolin.android.utils;

/** Display state of the older screens: FIRST_TIME is "Y" when a list screen is opened anew from the dashboard. */
public final class DisplayUtils {
    public static String FIRST_TIME = "N";

    private DisplayUtils() {
    }
}
