package `in`.gov.torvolin.views.issueddoc

import android.os.Looper
import android.view.View
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The issued documents' Aadhaar verification: a short number and a short OTP are refused; the number's OTP links the Aadhaar. */
@RunWith(RobolectricTestRunner::class)
class AadhaarVerificationActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    private fun submit(screen: AadhaarVerificationActivity) {
        SignedIn.assertTappable(screen.binding.submitButton)
        screen.binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun linksTheAadhaarByItsOtp() {
        val user = SignedIn.start()
        val screen = Robolectric.buildActivity(AadhaarVerificationActivity::class.java).setup().get()
        screen.binding.aadhaarNumberInput.setText("23456789012")
        submit(screen)
        assertEquals("Invalid Aadhaar Number.", ShadowToast.getTextOfLatestToast())

        screen.binding.aadhaarNumberInput.setText("234567890123")
        submit(screen)
        SignedIn.until { screen.binding.otpLayout.visibility == View.VISIBLE }
        val otp = StubServer.store().inbox["234567890123"]!!.last().get("otp").asString
        screen.binding.otpInput.setText(otp.substring(1))
        submit(screen)
        assertEquals("Invalid OTP, Please enter correct OTP.", ShadowToast.getTextOfLatestToast())
        assertEquals("", user.uid)

        screen.binding.otpInput.setText(otp)
        submit(screen)
        SignedIn.until { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("234567890123", user.uid)
        assertEquals("Y", SignedIn.prefs.getString("IS_AADHAAR_SEEDED", ""))
        assertEquals(WelcomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
