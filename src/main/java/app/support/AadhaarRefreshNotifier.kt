/*
 * Acts as the refresh callback for an issued Aadhaar document: on refresh it shows a consent
 * dialog, and it can also post a high-importance notification with a custom sound. The
 * constructor's variant decides which context the single context field holds. Every later call
 * reads that field, so the choice decides whether the dialog can appear at all.
 */
package app.support

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import com.torvolin.android.R
import `in`.gov.torvolin.views.issueddoc.issuedcallbacks.IssuedAadhaarRefreshCallback

class AadhaarRefreshNotifier(context: Context, variant: Int) : IssuedAadhaarRefreshCallback {
    val context: Context

    init {
        // The variant decides whether the given context or its application context is kept.
        when (variant) {
            1 -> this.context = context
            2 -> {
                checkNotNull(context)
                val applicationContext = context.applicationContext
                checkNotNull(applicationContext)
                this.context = applicationContext
            }
            else -> {
                this.context = context
                AadhaarRefreshNotifier::class.simpleName
            }
        }
    }

    /**
     * Shows the consent dialog when the kept context is an AppCompatActivity; an application
     * context (variant 2) has no screen to show it on, so nothing is shown.
     */
    override fun onRefresh() {
         val consentDialog = AadhaarConsentDialog.newInstance()
        (context as? AppCompatActivity)?.let { consentDialog.show(it.supportFragmentManager, "myTag") }
    }

    public fun showNotification(title: String?, message: String?, intent: PendingIntent, soundUri: Uri) {
        val channelId = context!!.getString(R.string.torvolin_default_msg_channel_id)
        val channelName = context.getString(R.string.torvolin_default_msg_channel_name)
        val notificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel whose id already exists keeps that channel's sound and does not raise
        // its importance, so the soundUri given on a later call does not change an existing
        // channel. The call does make sure the channel exists before notify uses it.
        val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.setSound(
            soundUri,
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
        )
        notificationManager.createNotificationChannel(notificationChannel)
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
        notificationBuilder.setSmallIcon(R.drawable.torvolin_logo)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(message)
        notificationBuilder.setContentIntent(intent)
        notificationBuilder.setAutoCancel(true)
        val bigText = NotificationCompat.BigTextStyle()
        bigText.bigText(message)
        notificationBuilder.setStyle(bigText)
        notificationBuilder.setSound(soundUri)
        // The id is the current time in milliseconds cut down to Int, so each call posts its own
        // notification instead of replacing an earlier one. Two calls in the same millisecond
        // share an id, and the later one replaces the first.
        notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
    }
}
