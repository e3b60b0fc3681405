package unnamed;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

import com.torvolin.android.MainApp;

/** After the app's account is removed on logout, clears the stored credentials (MainApp.run). */
public final class AccountRemovalCallback implements AccountManagerCallback<Boolean> {
    @Override
    public void run(AccountManagerFuture<Boolean> future) {
        if (MainApp.instance != null) {
            MainApp.instance.run(future);
        }
    }
}
