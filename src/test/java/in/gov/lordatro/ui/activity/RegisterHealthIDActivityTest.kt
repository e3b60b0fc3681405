package `in`.gov.lordatro.ui.activity

import android.os.Looper
import android.view.View
import android.widget.Spinner
import com.torvolin.android.R
import com.torvolin.android.ui.activity.FileDisplayActivity
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.shownTexts
import `in`.gov.torvolin.views.windowTop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import `in`.gov.torvolin.views.shot
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.DateSetListener
import java.time.Duration

/**
 * The older health-ID registration against the stand-in server (nothing in this version opens its
 * first screen, so the test starts it): a health ID by Aadhaar OTP, a wrong OTP refused; by mobile
 * OTP and the details form; an existing one linked from the "get your health ID" link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegisterHealthIDActivityTest {
    @Before
    fun start() {
        SignedIn.start()
        RegisterHealthIDActivity.cachedHealthId = null
    }

    @After
    fun stop() = SignedIn.stop()

    private fun otpSentTo(to: String): String = StubServer.store().inbox[to]!!.last().get("otp").asString

    private fun register() = Robolectric.buildActivity(RegisterHealthIDActivity::class.java).setup().get()

    private fun toastSays(text: String) = ShadowToast.getTextOfLatestToast()?.contains(text) == true

    @Test
    fun aHealthIdIsMadeByAadhaarOtpAndAWrongOtpIsRefused() {
        val screen = register()
        shot(screen, "hid-register")
        screen.aadhaarNumberInput.setText("23456789012")
        screen.mainButton.performClick()
        assertTrue(toastSays("12-digit Aadhaar"))
        screen.aadhaarNumberInput.setText("234567890123")
        screen.mainButton.performClick()
        SignedIn.until { screen.createIdContainer.visibility == View.VISIBLE }

        screen.otpInput.setText(if (otpSentTo("234567890123") == "000000") "111111" else "000000")
        screen.createIdInput.setText("asha.rao")
        screen.mainButton.performClick()
        SignedIn.until { toastSays("Invalid OTP") }
        assertEquals(View.VISIBLE, screen.contentContainer.visibility)

        screen.otpInput.setText(otpSentTo("234567890123"))
        screen.mainButton.performClick()
        SignedIn.until { screen.successContainer.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.contentContainer.visibility)
        shot(screen, "hid-success")
        // the success line alone: no other screen's empty fields and buttons under it
        assertEquals(listOf(screen.getString(R.string.health_id_issued_docs)), screen.findViewById<View>(android.R.id.content).shownTexts())
        assertEquals("234567890123", StubServer.store().healthIds["asha.rao@abdm"]!!.get("aadhaar").asString)
        screen.issuedDocCallText.performClick()
        assertEquals(FileDisplayActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aHealthIdIsMadeByMobileOtpAndTheDetailsForm() {
        val screen = register()
        screen.signupWithMobileButton.performClick()
        screen.aadhaarNumberInput.setText("9123456780")
        screen.mainButton.performClick()
        SignedIn.until { screen.otpContainer.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.createIdContainer.visibility)
        screen.otpInput.setText(otpSentTo("9123456780"))
        screen.mainButton.performClick()
        SignedIn.until { shadowOf(screen).peekNextStartedActivity() != null }

        val form = Robolectric.buildActivity(RegisterHealthIDForMobileUserActivity::class.java,
            shadowOf(screen).nextStartedActivity).setup().get()
        shot(form, "hid-form")
        // each gender choice says which it is; the middle and last name fields say what they take
        assertEquals(listOf("Male", "Female", "Other", "Prefer not to disclose"),
            form.findViewById<View>(R.id.health_doc_for_mobile_gender_radiogroup).shownTexts())
        assertEquals(listOf("Middle name", "Last name"), listOf(form.middleNameEditText.hint, form.lastNameEditText.hint).map { "$it" })
        // the form's fields stand one under another, CONTINUE below the last of them
        assertTrue(form.firstNameEditText.windowTop() > form.findViewById<View>(R.id.health_doc_for_mobile_first_name_textview).windowTop())
        assertTrue(form.submitButton.windowTop() >= form.districtSpinner.windowTop() + form.districtSpinner.height)
        form.firstNameEditText.setText("Ravi")
        form.lastNameEditText.setText("Kumar")
        form.submitButton.performClick()
        assertTrue(toastSays("gender"))
        form.maleRadioButton.performClick()
        DateSetListener(form).onDateSet(null, 1990, 0, 15)
        form.stateSpinner.pick("Karnataka")
        form.districtSpinner.pick("Bengaluru Urban")
        form.createIdEditText.setText("ravi.kumar")
        form.submitButton.performClick()
        SignedIn.until { form.successContainer.visibility == View.VISIBLE }
        val made = StubServer.store().healthIds["ravi.kumar@abdm"]!!
        assertEquals("Ravi Kumar", made.get("name").asString)
        assertEquals("15-01-1990", made.get("dateOfBirth").asString)
        assertEquals("9123456780", made.get("mobile").asString)
    }

    /** Picks the named entry of a spinner (of the bundled states and districts). */
    private fun Spinner.pick(name: String) {
        val at = (0 until adapter.count).first { adapter.getItem(it).toString() == name }
        setSelection(at)
        onItemSelectedListener!!.onItemSelected(this, null, at, 0)
    }

    @Test
    fun anExistingHealthIdIsLinkedByOtp() {
        StubServer.store().healthIds["asha.rao@abdm"] = StubServer.obj("healthId", "asha.rao@abdm",
            "healthIdNumber", "91-1234-5678-9012", "mobile", "", "aadhaar", "234567890123")
        val screen = register()
        screen.getHealthIdButton.performClick()
        val link = Robolectric.buildActivity(GetYourHealthIDActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        shot(link, "hid-link")
        link.idAndNumberEditText.setText("91-1234-5678-9012")
        link.mainButton.performClick()
        assertTrue(toastSays("consent"))
        link.consentCheckBox.isChecked = true
        link.mainButton.performClick()
        SignedIn.until { link.otpContainer.visibility == View.VISIBLE }
        link.otpEditText.setText(otpSentTo("234567890123"))
        link.mainButton.performClick()
        SignedIn.until { link.successContainer.visibility == View.VISIBLE }
        // the answers came within the "please wait" dialog's 300 ms: it does not show up afterwards
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(link.progressDialog)
        shot(link, "hid-link-success")
        assertEquals(listOf(link.getString(R.string.health_id_issued_docs)), link.findViewById<View>(android.R.id.content).shownTexts())
        assertEquals(View.GONE, link.scrollView.visibility)
    }
}
