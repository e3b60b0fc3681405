package `in`.gov.torvolin.views.profile

import android.app.Activity
import android.content.Intent
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Profile > Update Mobile: the new number is confirmed by the OTP sent to it; the current number is refused. */
@RunWith(RobolectricTestRunner::class)
class ProfileMobileUpdateTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun theNewMobileIsConfirmedByItsOtp() {
        val user = SignedIn.start()
        val profile = Welcome.profile(SignedIn.welcome)
        assertEquals(View.GONE, profile.binding.addMobileHolder.visibility)
        profile.binding.editMobileImage.performClick()
        val opened = shadowOf(profile).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(MobileEditActivity::class.java, opened).setup().get()
        val b = edit.binding
        assertEquals(user.mobile, b.currentMobileInput.text.toString())
        assertEquals("Current Mobile" to "Enter OTP", b.mobileInputLayout.hint.toString() to b.inputLayout.hint.toString())

        b.mobileEditText.setText(user.mobile)
        b.submitButton.performClick()
        assertEquals("Current and new mobile is same.", b.errorBinding!!.errorTxt.text.toString())

        SignedIn.assertTappable(b.mobileEditText, b.submitButton)
        b.mobileEditText.setText("9123456780")
        b.submitButton.performClick()
        SignedIn.until { StubServer.store().inbox["9123456780"] != null && b.submitButton.text.toString() == "Update Mobile" }
        SignedIn.assertTappable(b.otpEditText)
        b.otpEditText.setText(StubServer.store().inbox["9123456780"]!!.last().get("otp").asString)
        b.submitButton.performClick()
        SignedIn.until { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("9123456780", user.mobile)
        shadowOf(profile).receiveResult(opened, Activity.RESULT_OK, Intent())
        assertEquals("9123456780", profile.binding.mobileInput.text.toString())
    }
}
