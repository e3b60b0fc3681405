/*
 * Posts one notification with a title and expandable body text. showNotification creates or reuses
 * channel "1", named after the title, and always posts with id 1, so each call replaces the one
 * before.
 */
package in.gov.torvolin.utils.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.torvolin.android.R;

public class NotificationCreator {

    public final String title,message;
    public final Context context;
    public NotificationCreator(Context context, String title, String message){
        this.context = context;
        this.title = title;
        this.message = message;
    }

    public void showNotification(){
        // The channel is left null at construction and is set to "1" before build.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, (String) null);
        builder.setSmallIcon(R.drawable.torvolin_logo);
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.torvolin_logo);
        // decodeResource returns null when it cannot decode the drawable; in that case no large
        // icon is set.
        if (bm != null)  builder.setLargeIcon(bm);
        builder.setColor(ContextCompat.getColor(context, R.color.primary_dark));
        builder.setContentTitle(title);
        builder.setAutoCancel(true);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        builder.setStyle(bigTextStyle);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // NotificationChannel needs API level 26 or later, and the channel must exist before
        // notify is called.
        NotificationChannel pushNotificationChannel = new NotificationChannel("1", title, NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(pushNotificationChannel);

        builder.setChannelId("1");
        Notification notification = builder.build();
        // This parses to the fixed id 1, which matches the channel id string.
        notificationManager.notify(Integer.parseInt("1"), notification);

    }
}
