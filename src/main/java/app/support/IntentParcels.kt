package app.support

import android.content.Intent
import `in`.gov.torvolin.views.qrcode.models.EmailData
import `in`.gov.torvolin.views.qrcode.models.EventData
import `in`.gov.torvolin.views.qrcode.models.SMSData
import `in`.gov.torvolin.views.qrcode.models.UrlData

/** The typed (API 33+) reads of the QR result screens' "data" extra. */
object IntentParcels {
    @JvmStatic fun readEmailData(intent: Intent): Any? = intent.getParcelableExtra("data", EmailData::class.java)
    @JvmStatic fun readEventData(intent: Intent): Any? = intent.getParcelableExtra("data", EventData::class.java)
    @JvmStatic fun readSmsData(intent: Intent): Any? = intent.getParcelableExtra("data", SMSData::class.java)
    @JvmStatic fun readUrlData(intent: Intent): Any? = intent.getParcelableExtra("data", UrlData::class.java)
}
