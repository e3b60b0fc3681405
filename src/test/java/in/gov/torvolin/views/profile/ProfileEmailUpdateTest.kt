package `in`.gov.torvolin.views.profile

import android.app.Activity
import android.content.Intent
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Profile > Update Email: the new address is confirmed by the OTP sent to it; a malformed address, the same address and a wrong OTP are refused. */
@RunWith(RobolectricTestRunner::class)
class ProfileEmailUpdateTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun theNewEmailIsConfirmedByItsOtp() {
        val user = SignedIn.start()
        user.email = "old@mail.in"
        SignedIn.prefs.putString("EMAIL", "old@mail.in")
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertEquals(View.GONE, profile.binding.addEmailHolder.visibility)
        profile.binding.editEmailImage.performClick()
        val opened = shadowOf(profile).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(EmailEditActivity::class.java, opened).setup().get()
        val b = edit.binding
        fun shown() = b.errorLayout!!.errorTxt.text.toString()

        b.emailInput.setText("new.mail.in")
        b.submitButton.performClick()
        assertEquals("Please enter a valid email address.", shown())
        b.emailInput.setText("old@mail.in")
        b.submitButton.performClick()
        assertEquals("Current and new email is same.", shown())

        b.emailInput.setText("new@mail.in")
        b.submitButton.performClick()
        SignedIn.until { StubServer.store().inbox["new@mail.in"] != null && b.confirmEmailLayout.visibility == 0 }
        val otp = StubServer.store().inbox["new@mail.in"]!!.last().get("otp").asString
        b.otpInput.setText(if (otp == "000000") "111111" else "000000")
        b.submitButton.performClick()
        repeat(50) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("old@mail.in", user.email)

        b.otpInput.setText(StubServer.store().inbox["new@mail.in"]!!.last().get("otp").asString)
        b.submitButton.performClick()
        SignedIn.until { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("new@mail.in", user.email)
        shadowOf(profile).receiveResult(opened, Activity.RESULT_OK, Intent())
        assertEquals("new@mail.in", profile.binding.emailInput.text.toString())
    }
}
