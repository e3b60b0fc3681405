package unnamed;

import android.content.Context;

import app.support.AppDatabaseHolder;
import in.gov.torvolin.preferences.DLPreferenceManager;

/**
 * The signed-in user's stored issued documents. A push asking for a refresh (MainDashboardActivity, key
 * refresh_list_key) drops them, off the main thread, so the issued list is fetched anew the next time it shows.
 */
public final class IssuedDocumentManager {
    private final Context context;

    public IssuedDocumentManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void refreshDocuments() {
        final String username = DLPreferenceManager.getInstance().getString("USERNAME", "");
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppDatabaseHolder.getDatabaseFor(context).issuedDao().deleteAll(username);
            }
        }).start();
    }
}
