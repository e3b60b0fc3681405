package app.support

// Click listeners of the QR result screens: action 0 hands the scanned value to the system app that
// acts on it (browser, mail, messages, calendar); any other action goes back, as TextResultClickListener does.

import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import `in`.gov.torvolin.views.qrcode.EmailResultActivity
import `in`.gov.torvolin.views.qrcode.EventResultActivity
import `in`.gov.torvolin.views.qrcode.SMSResultActivity
import `in`.gov.torvolin.views.qrcode.UrlResultActivity

private fun start(activity: android.app.Activity, intent: Intent) = try {
    activity.startActivity(intent)
} catch (e: Exception) {
    e.printStackTrace()
}

class UrlClickListener(val activity: UrlResultActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 0) start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(activity.urlData.url)))
        else activity.onBackPressed()
    }
}

class EmailClickListener(val activity: EmailResultActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 0) start(activity, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (activity.emailData.email ?: "")))
            .putExtra(Intent.EXTRA_SUBJECT, activity.emailData.subject)
            .putExtra(Intent.EXTRA_TEXT, activity.emailData.body))
        else activity.onBackPressed()
    }
}

class SmsClickListener(val activity: SMSResultActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 0) start(activity, Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (activity.smsData.phoneNumber ?: "")))
            .putExtra("sms_body", activity.smsData.message))
        else activity.onBackPressed()
    }
}

class EventClickListener(val activity: EventResultActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action != 0) { activity.onBackPressed(); return }
        val format = java.text.SimpleDateFormat("yyyyMMdd'T'HHmmss", java.util.Locale.getDefault())
        val event = activity.eventData
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, event.title)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
            .putExtra(CalendarContract.Events.DESCRIPTION, event.description)
        try {
            event.startDate?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, format.parse(it)!!.time) }
            event.endDate?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, format.parse(it)!!.time) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        start(activity, intent)
    }
}
