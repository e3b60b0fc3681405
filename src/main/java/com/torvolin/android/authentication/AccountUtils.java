package com.torvolin.android.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.preference.PreferenceManager;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;

import com.owncloud.android.lib.resources.status.OwnCloudVersion;

import unnamed.AccountTypes;
import unnamed.PreferenceKey;

/**
 * The older version's signed-in account: the app's accounts in the AccountManager (the current one
 * is named by the "select_oc_account" preference, else the first), and the sign-in values kept in the
 * app's encrypted preferences (user name and password for the Basic authorization of the older API,
 * the Aadhaar flags of the account).
 */
public class AccountUtils {
    private static final String SELECTED_ACCOUNT = "select_oc_account";
    private static final String WEBDAV_PATH = "/remote.php/webdav";
    private static final String ODAV_PATH = "/remote.php/odav";

    /** Thrown when an operation needs an account that the AccountManager does not hold. */
    public static class AccountNotFoundException extends Exception {
        public AccountNotFoundException(Account account, String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static Account getCurrentOwnCloudAccount(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType(MainApp.getAccountType());
        String selected = PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_ACCOUNT, null);
        for (Account account : accounts) {
            if (account.name.equals(selected)) {
                return account;
            }
        }
        return accounts.length > 0 ? accounts[0] : null;
    }

    /** The WebDAV path of a server: "/remote.php/odav" for OAuth2 tokens, else "/remote.php/webdav". */
    public static String getWebdavPath(OwnCloudVersion version, String authTokenType) {
        return authTokenType != null && authTokenType.equals(AccountTypes.getAccessTokenType(MainApp.getAccountType()))
                ? ODAV_PATH : WEBDAV_PATH;
    }

    /** The server's base URL of a WebDAV URL (the WebDAV path and a trailing slash cut off). */
    public static String trimWebdavSuffix(String url) {
        String trimmed = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        for (String suffix : new String[]{WEBDAV_PATH, ODAV_PATH}) {
            if (trimmed.toLowerCase().endsWith(suffix)) {
                return trimmed.substring(0, trimmed.length() - suffix.length());
            }
        }
        return trimmed;
    }

    public static boolean exists(Account account, Context context) {
        for (Account known : AccountManager.get(context).getAccountsByType(MainApp.getAccountType())) {
            if (known.name.equals(account.name)) {
                return true;
            }
        }
        return false;
    }

    public void setLoginPrefrence(Context context, String userName, String password) {
        prefs().putString(PreferenceKey.ACCOUNT_USERNAME.name(), userName);
        prefs().putString(PreferenceKey.ACCOUNT_PASSWORD.name(), password);
    }

    public String getUserName(Context context) {
        return prefs().getString(PreferenceKey.ACCOUNT_USERNAME.name(), "");
    }

    public String getPassword(Context context) {
        return prefs().getString(PreferenceKey.ACCOUNT_PASSWORD.name(), "");
    }

    /** "Y" once the account's Aadhaar is seeded (its documents can be pulled). */
    public String getIsPulledAadhaar(Context context) {
        return prefs().getString(PreferenceKey.IS_AADHAAR_SEEDED.name(), "");
    }

    /** "Y" for an account registered with Aadhaar, "N" for one without. */
    public String getIsAadhaarUser(Context context) {
        return prefs().getString("IS_AADHAAR_USER", "");
    }

    public String getAadharNo(Context context) {
        return prefs().getString(PreferenceKey.PERSON_AADHAAR_NO.name(), "");
    }

    public void setCBSEValidation(Context context, String value) {
        prefs().putString("CBSE_VALIDATION", value);
    }

    /** The CBSE validation flag setCBSEValidation keeps. */
    public String getAadharValidation(Context context) {
        return prefs().getString("CBSE_VALIDATION", "");
    }

    private static CryptoPrefrenceManager prefs() {
        return CryptoPrefrenceManager.getInstance();
    }
}
