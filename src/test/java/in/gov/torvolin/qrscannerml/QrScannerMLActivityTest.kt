package `in`.gov.torvolin.qrscannerml

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.qrcode.EmailResultActivity
import `in`.gov.torvolin.views.qrcode.EventResultActivity
import `in`.gov.torvolin.views.qrcode.SMSResultActivity
import `in`.gov.torvolin.views.qrcode.TextResultActivity
import `in`.gov.torvolin.views.qrcode.UrlResultActivity
import `in`.gov.torvolin.views.qrcode.VCardResultActivity
import `in`.gov.torvolin.views.qrcode.WiFiResultActivity
import `in`.gov.torvolin.views.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A QR image picked from the gallery in the scanner (menu, Scan QR) opens the result screen of its kind with the code's fields. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrScannerMLActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    /** A picture of the QR code of [text], as a file in the gallery. */
    private fun qrImage(text: String): Uri {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "qr-${text.hashCode()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** The screen that a QR picture of [code] opens: the menu's Scan QR, its start button, the gallery in the scanner. */
    private inline fun <reified T : Activity> scanned(code: String): T = Welcome.scanned(SignedIn.welcome, qrImage(code), T::class.java)

    @Test
    fun aQrImageFromTheGalleryOpensTheScreenOfItsKind() {
        SignedIn.start()
        val url = scanned<UrlResultActivity>("https://example.org/verify?id=42").binding
        assertEquals("https://example.org/verify?id=42", url.linkText.text.toString())
        SignedIn.until { url.actionLayout.shownTexts() == listOf("OPEN LINK") } // its button, to open the link
        // each other kind opens its own screen, with its action to tap
        SignedIn.assertTappable(scanned<WiFiResultActivity>("WIFI:S:Home;T:WPA;P:secret;;").binding.llActionBtn)
        SignedIn.assertTappable(scanned<SMSResultActivity>("SMSTO:+911234:Meet at 5").binding.actionButtonLayout)
        SignedIn.assertTappable(scanned<EmailResultActivity>("MATMSG:TO:a@b.in;SUB:Hi;BODY:Body;;").binding.actionButtonLayout)
        val card = scanned<VCardResultActivity>("BEGIN:VCARD\nFN:Asha Rao\nORG:Torvolin\nTEL:111\nTEL:222\nEMAIL:asha@example.in\n" +
            "EMAIL:asha.rao@example.org\nADR:;;Flat 4B, Lotus Apartments, 12 Mahatma Gandhi Road;Bengaluru;;560001;India\nURL:https://example.in\nEND:VCARD")
        SignedIn.assertTappable(card.binding.linearLayout) // Add Contact, under every field
        card.binding.linearLayout.performClick()
        val add = shadowOf(card).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, add.action)
        assertEquals("Asha Rao", add.getStringExtra("name"))
        SignedIn.assertTappable(scanned<EventResultActivity>("BEGIN:VEVENT\nSUMMARY:Exam\nDTSTART:20250101T090000\nDTEND:20250101T120000\nEND:VEVENT").binding.llActionBtn)
        SignedIn.assertTappable(scanned<TextResultActivity>("hello").binding.actionButtonLayout)
    }
}
