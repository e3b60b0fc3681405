package unnamed;

import android.net.Uri;

/** An account's folder name: the account name with the characters a path cannot hold encoded ('@' kept). */
public final class AccountFolderUtils {
    private AccountFolderUtils() {
    }

    public static String encodeName(String accountName) {
        return Uri.encode(accountName, "@");
    }
}
