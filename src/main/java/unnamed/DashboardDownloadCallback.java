package unnamed;

import android.content.Intent;

import com.torvolin.android.fcm.DLMessagingService;

/**
 * A dashboard list that a push message named (its key) has been downloaded: it is kept in the service's
 * dashboard store under that key, and the open dashboard is told (broadcast "com.torvolin.smartdashboarddata").
 * A failed download keeps the stored list.
 */
public class DashboardDownloadCallback implements DownloadTask.Listener {
    private final DLMessagingService service;
    private final String url;
    private final String key;

    public DashboardDownloadCallback(DLMessagingService service, String url, String key) {
        this.service = service;
        this.url = url;
        this.key = key;
    }

    @Override
    public void onDownloaded(String json) {
        if (json == null) {
            AppLog.logError("DashboardDownloadCallback", "no dashboard at " + url, null);
            return;
        }
        service.dashboardLoader.putDocument(json, key);
        service.sendBroadcast(new Intent("com.torvolin.smartdashboarddata").setPackage(service.getPackageName()));
    }
}
