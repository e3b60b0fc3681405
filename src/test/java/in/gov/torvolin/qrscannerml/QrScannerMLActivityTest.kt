package `in`.gov.torvolin.qrscannerml

import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import app.support.ResultHandler
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import `in`.gov.torvolin.views.qrcode.EmailResultActivity
import `in`.gov.torvolin.views.qrcode.TextResultActivity
import `in`.gov.torvolin.views.qrcode.UrlResultActivity
import `in`.gov.torvolin.views.qrcode.WiFiResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A code the scanner reads opens the result screen of its kind, which shows the code's fields; while one is shown, further codes are ignored. */
@RunWith(RobolectricTestRunner::class)
class QrScannerMLActivityTest {

    /** A code as ML Kit's decoder hands it on (the decoder itself is a native library, for devices only). */
    private fun code(type: Int, raw: String, url: Barcode.UrlBookmark? = null, wifi: Barcode.WiFi? = null, email: Barcode.Email? = null) =
        Barcode(object : BarcodeSource {
            override fun getFormat() = Barcode.FORMAT_QR_CODE
            override fun getValueType() = type
            override fun getBoundingBox(): Rect? = null
            override fun getCalendarEvent(): Barcode.CalendarEvent? = null
            override fun getContactInfo(): Barcode.ContactInfo? = null
            override fun getDriverLicense(): Barcode.DriverLicense? = null
            override fun getEmail() = email
            override fun getGeoPoint(): Barcode.GeoPoint? = null
            override fun getPhone(): Barcode.Phone? = null
            override fun getSms(): Barcode.Sms? = null
            override fun getUrl() = url
            override fun getWifi() = wifi
            override fun getDisplayValue() = raw
            override fun getRawValue() = raw
            override fun getRawBytes(): ByteArray? = null
            override fun getCornerPoints(): Array<Point>? = null
        })

    @Test
    fun aScannedCodeOpensTheScreenOfItsKind() {
        val controller = Robolectric.buildActivity(QrScannerMLActivity::class.java).setup()
        val scanner = controller.get()
        // the camera permission is asked first (no camera here: the codes below are what a frame's decode gives)
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(scanner).nextStartedActivity.action)
        fun scan(code: Barcode): Intent {
            ResultHandler(scanner, 10).invoke(listOf(code))
            val opened = shadowOf(scanner).nextStartedActivity
            ResultHandler(scanner, 10).invoke(listOf(code(Barcode.TYPE_TEXT, "second")))
            assertNull(shadowOf(scanner).nextStartedActivity) // one result at a time
            controller.pause().resume() // back from the result screen
            return opened
        }

        val url = Robolectric.buildActivity(UrlResultActivity::class.java,
            scan(code(Barcode.TYPE_URL, "https://example.org", url = Barcode.UrlBookmark("Site", "https://example.org")))).setup().get()
        assertEquals("https://example.org", url.binding.linkText.text.toString())

        val wifi = Robolectric.buildActivity(WiFiResultActivity::class.java,
            scan(code(Barcode.TYPE_WIFI, "WIFI:S:Home;", wifi = Barcode.WiFi("Home", "secret", Barcode.WiFi.TYPE_WPA)))).setup().get()
        assertEquals(listOf("Home", "WPA", "secret"), listOf(wifi.binding.tvSsid, wifi.binding.tvNetworkType, wifi.binding.tvPassword).map { it.text.toString() })

        val mail = Robolectric.buildActivity(EmailResultActivity::class.java,
            scan(code(Barcode.TYPE_EMAIL, "mailto:a@b.in", email = Barcode.Email(Barcode.Email.TYPE_WORK, "a@b.in", "Hi", "Body")))).setup().get()
        assertEquals("a@b.in", mail.binding.emailText.text.toString())

        val text = Robolectric.buildActivity(TextResultActivity::class.java, scan(code(Barcode.TYPE_TEXT, "Roll 2011456"))).setup().get()
        assertEquals("Roll 2011456", text.binding.contentText.text.toString())
    }
}
