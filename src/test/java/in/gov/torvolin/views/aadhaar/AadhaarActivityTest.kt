package `in`.gov.torvolin.views.aadhaar

import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Aadhaar verification: the number (with consent) gets an OTP; a wrong OTP is refused, the right one links the Aadhaar. */
@RunWith(RobolectricTestRunner::class)
class AadhaarActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun linksTheAadhaarByItsOtp() {
        val user = SignedIn.start()
        val first = Robolectric.buildActivity(AadhaarActivity::class.java).setup().get()
        first.binding.firstEditText.setText("2345 6789 0123")
        SignedIn.assertTappable(first.binding.submitButton)
        first.binding.submitButton.performClick()
        assertEquals("Please give your consent to continue", ShadowToast.getTextOfLatestToast())
        SignedIn.assertTappable(first.binding.termsCheckBox)
        first.binding.termsCheckBox.performClick()
        SignedIn.assertTappable(first.binding.submitButton)
        first.binding.submitButton.performClick()
        SignedIn.until { shadowOf(first).peekNextStartedActivity() != null }

        val otpStep = Robolectric.buildActivity(AadhaarActivity::class.java, shadowOf(first).nextStartedActivity).setup().get()
        val otp = StubServer.store().inbox["234567890123"]!!.last().get("otp").asString
        otpStep.binding.etOtp.setText(if (otp == "000000") "111111" else "000000")
        SignedIn.assertTappable(otpStep.binding.submitButton)
        otpStep.binding.submitButton.performClick()
        SignedIn.until { otpStep.binding.submitButton.isEnabled }
        assertEquals("", user.uid)

        otpStep.binding.etOtp.setText(otp)
        SignedIn.assertTappable(otpStep.binding.submitButton)
        otpStep.binding.submitButton.performClick()
        SignedIn.until { shadowOf(otpStep).peekNextStartedActivity() != null }
        assertEquals("234567890123", user.uid)
        assertEquals("Y", SignedIn.prefs.getString("IS_AADHAAR_SEEDED", ""))
        assertEquals(WelcomeActivity::class.java.name, shadowOf(otpStep).nextStartedActivity.component!!.className)
    }
}
