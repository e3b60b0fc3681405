package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.torvolin.android.MainApp;

/**
 * The signed-in account of the older dashboard (the app's account type in AccountManager) and whether it is
 * still there.
 */
public final class AccountValidator {
    private AccountValidator() {}

    /** The first account of the app's type, or null when nobody is signed in. */
    public static Account getStoredAccount(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType(MainApp.getAccountType());
        return accounts.length > 0 ? accounts[0] : null;
    }

    /** True when account is not null and AccountManager still holds an account of its name and type. */
    public static boolean isAccountValid(Account account, Context context) {
        if (account == null) {
            return false;
        }
        for (Account held : AccountManager.get(context).getAccountsByType(account.type)) {
            if (held.name.equals(account.name)) {
                return true;
            }
        }
        return false;
    }
}
