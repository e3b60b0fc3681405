package `in`.gov.torvolin.views.qrcode

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.widget.TextView
import `in`.gov.torvolin.views.qrcode.models.ContactData
import `in`.gov.torvolin.views.shot
import `in`.gov.torvolin.views.qrcode.models.EmailData
import `in`.gov.torvolin.views.qrcode.models.EventData
import `in`.gov.torvolin.views.qrcode.models.SMSData
import `in`.gov.torvolin.views.qrcode.models.UrlData
import `in`.gov.torvolin.views.qrcode.models.WiFiData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Each result screen shows the fields of a scanned code, handed on as the scanner does: the parsed value under "data". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class QrResultScreensTest {

    private fun <T : Activity> show(type: Class<T>, data: Parcelable?, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).putExtra("data", data).apply(extras)).setup().get().also { shot(it, "qr-${it.javaClass.simpleName}") }

    private fun texts(vararg views: TextView) = views.map { it.text.toString() }

    @Test
    fun eachResultTypeShowsItsFields() {
        val text = show(TextResultActivity::class.java, null) { putExtra("displayValue", "hello") }
        assertEquals(listOf("hello"), texts(text.binding.contentText))

        val url = show(UrlResultActivity::class.java, UrlData("Site", "https://example.org/a"))
        assertEquals(listOf("https://example.org/a"), texts(url.binding.linkText))

        val mail = show(EmailResultActivity::class.java, EmailData("a@b.in", "Hi", "Body"))
        assertEquals(listOf("a@b.in", "Hi", "Body"), texts(mail.binding.emailText, mail.binding.subjectText, mail.binding.messageText))

        val sms = show(SMSResultActivity::class.java, SMSData("+911234", "Meet at 5"))
        assertEquals(listOf("+911234", "Meet at 5"), texts(sms.binding.contactText, sms.binding.smsContentText))
        assertEquals(sms.findViewById<android.view.View>(com.torvolin.android.R.id.toolbar_layout).bottom, sms.binding.titleText.top) // no blank rows over the heading

        val wifi = show(WiFiResultActivity::class.java, WiFiData("Home", 2, "secret"))
        assertEquals(listOf("Home", "WPA", "secret"), texts(wifi.binding.tvSsid, wifi.binding.tvNetworkType, wifi.binding.tvPassword))

        val card = show(VCardResultActivity::class.java,
            ContactData(" Asha ", "Delhi", arrayListOf("111", "222"), "Org", "Clerk", arrayListOf("x@y.in"), "https://o.in"))
        val b = card.binding
        assertEquals(listOf("Asha", "Delhi", "111\n222", "Org", "x@y.in", "https://o.in"),
            texts(b.textView12, b.textView9, b.textView13, b.textView10, b.textView11, b.textView14))

        val event = show(EventResultActivity::class.java, EventData("Exam", "20250101T090000", "20250101T120000", "Hall", "Bring ID")) {
            putExtra("sFormatted", "01 Jan 2025 09:00"); putExtra("eFormatted", "01 Jan 2025 12:00")
        }
        val e = event.binding
        assertEquals(listOf("Exam", "01 Jan 2025 09:00", "01 Jan 2025 12:00", "Hall", "Bring ID"),
            texts(e.tvTitle, e.tvStartDate, e.tvEndDate, e.tvGeoLocation, e.tvDesc))
        assertEquals(e.llActionBtn.left, e.tvDesc.left + e.tvDesc.totalPaddingLeft) // the text inset as the button is, not at the screen's edge
    }
}
