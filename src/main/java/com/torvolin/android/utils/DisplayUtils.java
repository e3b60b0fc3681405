package com.torvolin.android.utils;

/** Display state of the older screens: FIRST_TIME is "Y" when a list screen is opened anew from the dashboard. */
public final class DisplayUtils {
    public static String FIRST_TIME = "N";

    private DisplayUtils() {
    }

    /** The URL with its host in ASCII (toASCII, punycode) or in Unicode. */
    public static String convertIdn(String url, boolean toASCII) {
        String scheme = "";
        int start = url.indexOf("://");
        if (start >= 0) {
            scheme = url.substring(0, start + 3);
            url = url.substring(start + 3);
        }
        int end = url.length();
        for (char c : new char[]{'/', ':', '?'}) {
            int at = url.indexOf(c);
            if (at >= 0 && at < end) {
                end = at;
            }
        }
        String host = url.substring(0, end);
        host = toASCII ? java.net.IDN.toASCII(host) : java.net.IDN.toUnicode(host);
        return scheme + host + url.substring(end);
    }
}
