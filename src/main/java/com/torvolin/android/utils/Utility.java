/*
 * Holds the app's web addresses and small helpers for URLs and cookies. The static block builds
 * every static URL field once, when the class is first used, from ApiEndpoints.baseUrl: help
 * pages, sign-in, auth and account-data addresses, and the host kept in trustedHost. The native
 * getters are separate, and their values come from native code rather than from these fields.
 */
package com.torvolin.android.utils;

import android.net.Uri;
import android.webkit.CookieManager;

import unnamed.StringUtil;

public class Utility  {

    // The page addresses come from the shared base-URL setting (app.support.ApiEndpoints).


    public static final String ensureTrailingSlash(String url) {
        if (url.contains("#")) return url;
        if (!url.substring(url.length() - 1).equals("/")) return Uri.parse(url) + "/";
        return url;
    }
    public static final String fetchCookie(String url) {
        final CookieManager instance = CookieManager.getInstance();
        // Returns the Cookie header value the WebView would send to this url, or null when it
        // holds no cookies for it.
        return instance.getCookie(url);
    }

    /**
     * Instance used to call the native getters, which need an object.
     */
    public static final Utility INSTANCE = new Utility();

    public static String charset;
    public native String getCharset();

    public final native String getNoBack();

    public native String getHasEsclamation();

    public native String getSigninUrl();

    public native String getSigninUrlForFP();

    public native String getFuUrl();

    public native String getFpUrl();

    public native String getFpUrlFromSession();

    public native String getCpUrl();

    public static final String aboutUsHelpUrl;

    public native String getAboutUsHelpUrl();

    public native String getAadhaarFPUrl();

    public native String getAadhaarFPUrlFromSession();

    public static final String contactUsHelpUrl;

    public native String getContactUsHelpUrl();

    public static final String faqHelpUrl;

    public native String getFaqHelpUrl();

    public static final String helpUrl;

    public native String getHelpUrl();

    public static final String signinHelpUrl;

    public native String getSigninHelpUrl();

    public static final String signupHelpUrl;

    public native String getSignupHelpUrl();


    public static final String protocol;

    public native String getProtocol();

    public static final String host;

    public native String getHost();

    public static final String baseUrl;

    public static final String separator;

    public native String getSeperator();

    public native String getGoToHomeUrl();

    public static final String loginUrl;

    public native String getLoginUrl();


    public native String getRegistrationUrl();

    public static final String authUrl;

    public native String getAuthUrl();


    public native String getOldSigninUrl();

    public native String getOldAuthUrl();

    public static final String rootUrl, urlSuffix, postLoginUrl, postLoginUrlSuffix, accountDataUrl, trustedHost;

    /** Hands the web view's cookies (the web sign-in's session) to storage. */
    public static void syncCookies(android.content.Context context) {
        CookieManager.getInstance().flush();
    }

    static {
        String base = app.support.ApiEndpoints.baseUrl;
        charset = "UTF-8";
        aboutUsHelpUrl = base + "/help/about-us";
        contactUsHelpUrl = base + "/help/contact-us";
        faqHelpUrl = base + "/help/faq";
        helpUrl = base + "/help/";
        signinHelpUrl = base + "/help/signin";
        signupHelpUrl = base + "/help/signup";
        protocol = base.substring(0, base.indexOf("://") + 3);
        host = base.substring(protocol.length());
        baseUrl = StringUtil.join(protocol,host);
        separator = "/";
        loginUrl = baseUrl + separator + "signin";
        authUrl = baseUrl + separator + "auth";
        // rootUrl is the same address as loginUrl, and postLoginUrl and accountDataUrl share
        // <baseUrl>/signin/account-data.
        rootUrl = loginUrl;
        urlSuffix = postLoginUrlSuffix = separator;
        postLoginUrl = accountDataUrl = baseUrl + separator + "signin" + separator + "account-data";
        // trustedHost is only the host part of baseUrl, e.g. example.org, without scheme or path.
        trustedHost = Uri.parse(baseUrl).getHost();
    }

}
