package unnamed;

import android.accounts.Account;
import android.content.ContentResolver;

/** The signed-in account's file storage, as the file screens hold it (account and content resolver). */
public class StorageManager {
    public final Account account;
    public final ContentResolver contentResolver;

    public StorageManager(Account account, ContentResolver contentResolver) {
        this.account = account;
        this.contentResolver = contentResolver;
    }
}
