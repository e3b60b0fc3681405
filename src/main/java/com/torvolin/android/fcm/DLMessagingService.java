/*
 * Handles incoming push messages. A notification part is shown as a system notification, with a
 * picture downloaded from its image URL when one is given. The key entry of a data part either
 * refreshes issued documents or starts a dashboard JSON download. The stored username and password
 * are decrypted on every message and decide whether the refresh broadcast is sent. Failures in
 * onMessageReceived are caught and reported to AnalyticsTracker together with the message data.
 */
package com.torvolin.android.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager;
import com.torvolin.android.R;
import com.torvolin.android.ui.activity.dashboard.activity.MainDashboardActivity;
import com.torvolin.android.utils.UriUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.AnalyticsTracker;
import unnamed.DashboardDownloadCallback;
import unnamed.DownloadTask;
import unnamed.IssuedDocumentManager;
import unnamed.NotificationStore;
import unnamed.PreferenceKey;

public class DLMessagingService extends FirebaseMessagingService {
    public static final String TAG = DLMessagingService.class.getSimpleName();
    public NotificationStore dashboardLoader;

    public UriUtils uriUtils;
    public Bitmap largeIcon;

    public IssuedDocumentManager documentLoader;
    public String username;
    public String password;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {

            uriUtils = new UriUtils();
            // Read per message, so a change to the stored credentials takes effect on the next
            // message; absent keys give null.
            username = CryptoPrefrenceManager.getInstance().getDecryptedString(PreferenceKey.ENC_USERNAME.name(), null);
            password = CryptoPrefrenceManager.getInstance().getDecryptedString(PreferenceKey.ENC_PASSWORD.name(), null);

            if (remoteMessage.getNotification() != null) {

                String title = "";
                String message = "";
                String image = "";

                // A null or empty title or body stays an empty string, which showNotification
                // later turns into no title or text line.
                if (remoteMessage.getNotification().getTitle() != null && !"".equalsIgnoreCase(remoteMessage.getNotification().getTitle()))
                    title = remoteMessage.getNotification().getTitle();

                if (remoteMessage.getNotification().getBody() != null && !"".equalsIgnoreCase(remoteMessage.getNotification().getBody()))
                    message = remoteMessage.getNotification().getBody();

                Uri imageURl = remoteMessage.getNotification().getImageUrl() == null ? null : remoteMessage.getNotification().getImageUrl();
                // image keeps its empty value when the message has no image URL, which selects the
                // branch without a picture.
                if (imageURl != null)
                    image = 	remoteMessage.getNotification().getImageUrl() == null ? null : remoteMessage.getNotification().getImageUrl().toString();
                // The image is fetched within this call, before the notification is shown; any
                // download or decode failure leaves bitmap null, and a notification without a picture
                // is shown.
                if (image != null && !"".equalsIgnoreCase(image)) {

                    Bitmap bitmap = null;
                    try {
                        URL url = null;
                        if (!"".equalsIgnoreCase(image)) {
                            url = new URL(image);
                            // The stream is closed by try-with-resources and the connection is
                            // released in the finally block, even when decoding fails.
                            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                            try {
                                connection.setDoInput(true);
                                connection.connect();
                                try (InputStream in = connection.getInputStream()) {
                                    bitmap = BitmapFactory.decodeStream(in);
                                }
                            } finally {
                                connection.disconnect();
                            }
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // The field keeps the picture of the latest message; showNotification uses the
                    // bitmap passed to it.
                    largeIcon = bitmap;

                    showNotification(title, message, bitmap);
                } else {
                    showNotification(title, message, null);
                }
            }

            // Runs after the notification part, so one message can both show a notification and
            // carry a refresh key.
            if (remoteMessage.getData().size() > 0) {
                // Only the entry named key is read; a data payload without it passes null, which
                // applyRefreshKey ignores.
                String refreshList = remoteMessage.getData().get("key");
                applyRefreshKey(refreshList);
            }
        } catch (Exception e) {
            AnalyticsTracker.getInstance().core.setCustomKey("DLMessaging Service remote data", new StringBuilder("").append(remoteMessage.getData()).toString());
            AnalyticsTracker.getInstance().recordException(e);
        }
    }

    @Override
    public void onNewToken(String refreshList) {
        super.onNewToken(refreshList);
    }

    /**
     * A value equal, ignoring case, to the refresh_list_key string refreshes issued documents and
     * sets a flag. Any other non-empty value is appended to a dashboard URL as a JSON file name.
     */
    private void applyRefreshKey(String refreshList) {
        try {
            if (refreshList != null && !"".equalsIgnoreCase(refreshList)) {

                String keyRefreshValue = "";
                keyRefreshValue = refreshList;

                if (!"".equalsIgnoreCase(keyRefreshValue)) {

                    if (keyRefreshValue.equalsIgnoreCase(getString(R.string.refresh_list_key))) {
                        new IssuedDocumentManager(this).refreshDocuments();
                        CryptoPrefrenceManager.getInstance().putBoolean(PreferenceKey.ISSUED_DOC_REFRESH_FROM_PUSH_NOTIFICATION.name() , true);

                        // The broadcast goes out only when both decrypted credentials are
                        // non-empty; the flag above is stored regardless.
                        if (username != null && !"".equalsIgnoreCase(username) && password != null && !"".equalsIgnoreCase(password)) {
                            Intent intent = new Intent("com.torvolin.refreshlist");
                            sendBroadcast(intent);
                        }
                    } else {
                        CryptoPrefrenceManager.getInstance().putBoolean(PreferenceKey.DASHBOARD_UPDATE_FROM_NOTIFICATION.name() , true);
                        dashboardLoader = new NotificationStore(DLMessagingService.this);
                        // Keeps the first 58 characters of the built dashboard URL and appends the
                        // key and .json, so key k1 gives that prefix followed by k1.json. A built
                        // URL shorter than 58 characters throws, and the catch below reports the
                        // failure with the key.
                        String dashBoardUri = new URL(uriUtils.buildUrl(uriUtils.getDashboardListFromCdnEndPoint())).toString().substring(0, 58).concat(keyRefreshValue).concat(".json");
                        downloadDashboardJson(dashBoardUri,keyRefreshValue);
                    }
                }
            }
        } catch (Exception e) {
            // Records the refresh value next to the exception, so a failing key can be traced.
            AnalyticsTracker.getInstance().core.setCustomKey("DLMessaging Service onNewToken", new StringBuilder("").append(refreshList).toString());
            AnalyticsTracker.getInstance().recordException(e);
        }
    }


    /**
     * The task is started on AsyncTask's shared thread pool, so it can run alongside other tasks,
     * and DashboardDownloadCallback, set as its listener, is given the URL and the key.
     */
    public final void downloadDashboardJson(String dashBoardUri,String keyRefreshValue) {
        DownloadTask listBoardDownloadTask = new DownloadTask(dashBoardUri, "");
        listBoardDownloadTask.listener = new DashboardDownloadCallback(DLMessagingService.this,dashBoardUri,keyRefreshValue);
        listBoardDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final void showNotification(String title, String message, Bitmap largeIcon) {
        // Tapping the notification opens MainDashboardActivity; FLAG_ACTIVITY_CLEAR_TOP brings a
        // running instance forward and closes the activities above it.
        Intent intent = new Intent(this, MainDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
        // Every notification uses request code 0, and FLAG_ONE_SHOT lets the pending intent be
        // sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.torvolin_default_msg_channel_id);
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilderWithBigTextStyle;

        notificationBuilderWithBigTextStyle = new NotificationCompat.Builder(this, channelId);
        notificationBuilderWithBigTextStyle.setSmallIcon(R.drawable.logo2);
        notificationBuilderWithBigTextStyle.setColorized(true);
        notificationBuilderWithBigTextStyle.setColor(ContextCompat.getColor(getBaseContext(), R.color.primary));
        NotificationCompat.BigPictureStyle pictureStyle = null;
        // Empty text becomes null, so no title or text line is set rather than a blank one.
        notificationBuilderWithBigTextStyle.setContentTitle(title == null || "".equalsIgnoreCase(title) ? null : title);
        notificationBuilderWithBigTextStyle.setContentText(message == null || "".equalsIgnoreCase(message) ? null : message);
        // 16 is the auto-cancel flag
        notificationBuilderWithBigTextStyle.setAutoCancel(true);
        notificationBuilderWithBigTextStyle.setSound(defaultSound);
        // Without a bitmap the style is set to null, which leaves the standard layout.
        if (largeIcon != null) {
            pictureStyle = new NotificationCompat.BigPictureStyle();
            pictureStyle.bigPicture(largeIcon);
        }
        notificationBuilderWithBigTextStyle.setStyle(pictureStyle);
        notificationBuilderWithBigTextStyle.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // Channels exist only from Android O. The channel is registered on every call, with the
        // current message title as its name.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The notification id is always 0, so each new message replaces the one still shown.
        notificationManager.notify(0, notificationBuilderWithBigTextStyle.build());
    }
}
