package unnamed;

import android.accounts.Account;
import android.content.Context;

/** Posted on the app's event bus (EventBus) when an account has been set up on this device. */
public final class AccountSetupEvent {
    public final Account account;
    public final Context context;

    public AccountSetupEvent(Account account, Context context) {
        this.account = account;
        this.context = context;
    }
}
