package com.owncloud.android.lib.common.accounts;

import android.accounts.AccountsException;
import android.net.Uri;

/**
 * Stand-in for the ownCloud Android library's account helper (the library is not served by any
 * registry): the members the app calls. An account name is "user@host[:port][/path]" of the
 * server the account belongs to.
 */
public class AccountUtils {

    public static String buildAccountName(Uri serverBaseUrl, String username) {
        if (serverBaseUrl.getScheme() == null) {
            serverBaseUrl = Uri.parse("https://" + serverBaseUrl.toString());
        }
        String accountName = username + "@" + serverBaseUrl.getHost();
        if (serverBaseUrl.getPort() >= 0) {
            accountName += ":" + serverBaseUrl.getPort();
        }
        String path = serverBaseUrl.getPath();
        if (path != null && !path.isEmpty() && !path.equals("/")) {
            accountName += path;
        }
        return accountName;
    }

    /** No account of the app's type stands under the given name. */
    public static class AccountNotFoundException extends AccountsException {
        public AccountNotFoundException(String message) {
            super(message);
        }
    }
}
