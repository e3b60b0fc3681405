package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per-account cache of the dashboard document feed and of the notifications, as the JSON text the
 * server sent. A missing document reads as "no such document".
 */
public class NotificationStore {
    public static final String NO_DOCUMENT = "no such document";
    private final SharedPreferences store;

    public NotificationStore(Context context) {
        store = context.getSharedPreferences("notification_store", Context.MODE_PRIVATE);
    }

    public String getDocument(String accountName) {
        return store.getString("document_" + accountName, NO_DOCUMENT);
    }

    public void putDocument(String message, String accountName) {
        store.edit().putString("document_" + accountName, message).apply();
    }

    public String getNotifications(String accountName) {
        return store.getString("notifications_" + accountName, null);
    }

    public void saveNotifications(String message, String accountName) {
        store.edit().putString("notifications_" + accountName, message).apply();
    }

    public void updateNotifications(String message, String accountName) {
        saveNotifications(message, accountName);
    }
}
