package `in`.gov.torvolin.views.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Profile > Add Email, then Update Email: each address is confirmed by the OTP sent to it; a malformed address, the same address and a wrong OTP are refused. */
@RunWith(RobolectricTestRunner::class)
class ProfileEmailUpdateTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun theNewEmailIsConfirmedByItsOtp() {
        val user = SignedIn.start()
        val profile = Welcome.profile(SignedIn.welcome)
        fun open(entry: View): Pair<Intent, EmailEditActivity> {
            SignedIn.assertTappable(entry)
            entry.performClick()
            val opened = shadowOf(profile).nextStartedActivityForResult.intent
            return opened to Robolectric.buildActivity(EmailEditActivity::class.java, opened).setup().get()
        }
        fun sendOtp(edit: EmailEditActivity, email: String): String {
            SignedIn.assertTappable(edit.binding.emailInput, edit.binding.submitButton)
            edit.binding.emailInput.setText(email)
            edit.binding.submitButton.performClick()
            SignedIn.until { StubServer.store().inbox[email] != null && edit.binding.submitButton.text.toString() == "Update Email" }
            return StubServer.store().inbox[email]!!.last().get("otp").asString
        }
        fun confirm(opened: Intent, edit: EmailEditActivity, otp: String) {
            SignedIn.assertTappable(edit.binding.otpInput)
            edit.binding.otpInput.setText(otp)
            edit.binding.submitButton.performClick()
            SignedIn.until { edit.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
            shadowOf(profile).receiveResult(opened, Activity.RESULT_OK, Intent())
        }

        // sign-in stores no e-mail: the profile offers to add one
        assertEquals(listOf("Add Email"), profile.binding.addEmailHolder.texts())
        val (added, add) = open(profile.binding.addEmailHolder)
        assertEquals("Add Email" to "Continue", add.binding.titleText.text.toString() to add.binding.submitButton.text.toString())
        confirm(added, add, sendOtp(add, "old@mail.in"))
        assertEquals("old@mail.in", user.email)
        assertEquals(View.GONE, profile.binding.addEmailHolder.visibility)

        val (opened, edit) = open(profile.binding.editEmailImage)
        val b = edit.binding
        fun shown() = b.errorLayout!!.errorTxt.text.toString()
        assertEquals("New Email", b.emailLayout.hint.toString())
        b.emailInput.setText("new.mail.in")
        b.submitButton.performClick()
        assertEquals("Please enter a valid email address.", shown())
        b.emailInput.setText("old@mail.in")
        b.submitButton.performClick()
        assertEquals("Current and new email is same.", shown())

        val otp = sendOtp(edit, "new@mail.in")
        b.otpInput.setText(if (otp == "000000") "111111" else "000000")
        b.submitButton.performClick()
        SignedIn.until { shown().startsWith("Invalid OTP.") }
        assertEquals("old@mail.in", user.email)

        confirm(opened, edit, otp)
        assertEquals("new@mail.in", user.email)
        assertEquals("new@mail.in", profile.binding.emailInput.text.toString())
    }
}
