package `in`.gov.torvolin.qrscanner

import `in`.gov.torvolin.qrscannerml.QrScannerMLActivity
import `in`.gov.torvolin.views.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The scanner's start screen (home's scanner tile): what it says, and its button opens the scanner. */
@RunWith(RobolectricTestRunner::class)
class PreScanActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun showsWhatTheScannerReadsAndOpensIt() {
        SignedIn.start()
        val screen = Robolectric.buildActivity(PreScanActivity::class.java).setup().get()
        SignedIn.until { screen.binding.headerText.text.isNotEmpty() }
        assertEquals("Scan QR Code", screen.binding.headerText.text.toString())
        assertEquals("Scan Now", screen.binding.actionButton.text.toString())

        screen.binding.actionButton.performClick()
        assertEquals(QrScannerMLActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
