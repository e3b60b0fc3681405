package `in`.gov.torvolin.views.issueddoc

import android.os.Looper
import android.view.View
import com.torvolin.android.R
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.profile.sharedprofile.AddDetailsToShareActivity
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The issued documents' Aadhaar verification, as the shared profile's Aadhaar Card opens it: a short number and a short OTP are refused; the number's OTP links the Aadhaar. */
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
        val user = SignedIn.start(aadhaar = true) // menu, Profile, share, then the Aadhaar Card not fetched yet and its consent
        val profile = Welcome.profile(SignedIn.welcome)
        SignedIn.until { profile.binding.shareImage.visibility == View.VISIBLE }
        SignedIn.assertTappable(profile.binding.shareImage)
        profile.binding.shareImage.performClick()
        val share = Welcome.next(profile, AddDetailsToShareActivity::class.java)
        SignedIn.until { share.binding.contentView.isShown } // once the issued documents are read
        Welcome.tapRow(share.binding.contentView, "Identity Information", R.id.shared_profile_parent_holder)
        Welcome.tapRow(share.binding.contentView, "Aadhaar Card", R.id.checkbox_shared_profile_child)
        val agree = ShadowDialog.getLatestDialog().findViewById<View>(R.id.textOK)
        SignedIn.assertTappable(agree)
        agree.performClick()
        val screen = Welcome.next(share, AadhaarVerificationActivity::class.java)
        screen.binding.aadhaarNumberInput.setText("99998888777")
        submit(screen)
        assertEquals("Invalid Aadhaar Number.", ShadowToast.getTextOfLatestToast())

        screen.binding.aadhaarNumberInput.setText("999988887777")
        submit(screen)
        SignedIn.until { screen.binding.otpLayout.visibility == View.VISIBLE }
        val otp = StubServer.store().inbox["999988887777"]!!.last().get("otp").asString
        screen.binding.otpInput.setText(otp.substring(1))
        submit(screen)
        assertEquals("Invalid OTP, Please enter correct OTP.", ShadowToast.getTextOfLatestToast())
        assertEquals("234567890123", user.uid)

        screen.binding.otpInput.setText(otp)
        submit(screen)
        Welcome.next(screen, WelcomeActivity::class.java)
        assertEquals("999988887777", user.uid)
        assertEquals("Y", SignedIn.prefs.getString("IS_AADHAAR_SEEDED", ""))
    }
}
