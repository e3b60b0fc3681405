package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.MainApp;

/** The app's accounts in the account manager, and the one the user chose (SELECT_OC_ACCOUNT). */
public final class AccountHelper {
    private AccountHelper() {
    }

    public static boolean accountExists(Account account, Context context) {
        if (account == null) {
            return false;
        }
        for (Account a : AccountManager.get(context).getAccountsByType(account.type)) {
            if (a.name.equals(account.name)) {
                return true;
            }
        }
        return false;
    }

    /** The chosen account when it still exists, else the first account of the app's type, else null. */
    public static Account getCurrentAccount(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType(MainApp.getAccountType());
        String chosen = CryptoPrefrenceManager.getInstance().getDecryptedString(PreferenceKey.SELECT_OC_ACCOUNT.name(), "");
        for (Account a : accounts) {
            if (a.name.equals(chosen)) {
                return a;
            }
        }
        return accounts.length > 0 ? accounts[0] : null;
    }
}
