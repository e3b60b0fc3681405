/*
 * Runs file uploads as a foreground service driven by the start intent's action. On "startservice"
 * it shows a toast, posts an ongoing upload notification and calls startForeground. It then copies
 * the file details from the intent extras into its fields and starts a new thread running an
 * UploadRunnable given this service. "stopservice" removes the notification and stops the service.
 * Binding returns an empty UploadBinder, and START_STICKY asks the system to restart the service
 * if it is killed.
 */
package in.gov.lordatro.ui.uploads.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.torvolin.android.ui.activity.dashboard.activity.MainDashboardActivity;

import androidx.core.app.NotificationCompat;

import app.support.ToastUtils;
import unnamed.UploadRunnable;
import unnamed.UploadStatus;

public class Upload_Service extends Service {

    public String  fileUri ;
    public String  fileExtension ;
    public String  fileName ;
    public String  filePath ;
    public String  backData ;
    public String  source ;
    public String currentPos;
    public String filePos;
    public String keyString = "";
    public NotificationManager notificationManager ;
    public NotificationCompat.Builder notificationBuilder ;
    /**
     * Static, so one listener is shared by all instances of the service.
     */
    public static ProgressListener progressListener;
    public final IBinder binder = new UploadBinder();
    public UploadRunnable uploadTask;

    @Override
    public void onCreate() {
    }

    public class UploadBinder extends Binder {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning false means onRebind is not called when clients bind again after all of them
        // have unbound.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Under START_STICKY the system may restart the service with a null intent, and that case
        // does nothing.
        if (intent != null) {

            if (intent.getAction().equals("startservice")) {

                ToastUtils.showToast(this, "Upload Started");

                // Make it always runs in the foreground

                PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                        new Intent(this, MainDashboardActivity.class), PendingIntent.FLAG_IMMUTABLE);

                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Notification channels exist only from API 26 (O); below that, NotificationCompat
                // ignores the "default" channel id.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel notificationChannel = new NotificationChannel("default", "Default", importance);
                    notificationManager.createNotificationChannel(notificationChannel);
                }

                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default");
                builder.setSmallIcon(android.R.drawable.stat_sys_upload);
                builder.setContentTitle("Uploading File");
                builder.setOngoing(true);
                builder.setOnlyAlertOnce(true);
                builder.setContentText("Please wait! File is uploading....");
                builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), android.R.drawable.stat_sys_upload));
                // The third argument true makes the progress indeterminate, so 100 and 0 are not
                // drawn as a bar.
                builder.setProgress(100, 0, true);
                builder.setContentIntent(contentIntent);
                notificationBuilder = builder;

                // Notification id 101 keeps the service in the foreground before the upload thread
                // starts.
                startForeground(101, builder.build());

                // Payload to Initiate Bundle Actions
                fileUri = intent.getStringExtra("uri");
                fileExtension = intent.getStringExtra("ext");
                fileName = intent.getStringExtra("name");
                filePath = intent.getStringExtra("path");
                backData = intent.getStringExtra("backdata");
                source = intent.getStringExtra("from");
                currentPos=intent.getStringExtra("current_pos");
                filePos = intent.getStringExtra("filePos");
                // Fill file Name
                UploadStatus.fileName = fileName;
                // The runnable receives this service after every extra has been copied into its
                // fields, and the upload runs on its own thread, so onStartCommand returns without
                // waiting.
                Thread thread=new Thread(new UploadRunnable(Upload_Service.this));
                thread.start();

            } else if (intent.getAction().equals("stopservice")) {

                // true removes the notification as foreground ends, and stopSelf with no id stops
                // the service whatever start requests came before.
                stopForeground(true);
                stopSelf();
            }
        }

        return START_STICKY;
    }

    /**
     * Android creates services through the no-argument constructor, so this one applies only when
     * code builds the object itself.
     */
    public Upload_Service(UploadRunnable uploadTask) {
        this.uploadTask = uploadTask;
    }

    public Upload_Service(){

    }

    /**
     * Callback type of the static progressListener field, taking one int progress value.
     */
    public interface ProgressListener {
        void onProgress(int progress);
    }
}
