package `in`.gov.torvolin.views.login

import android.view.View
import com.torvolin.android.R
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import `in`.gov.torvolin.views.shot
import org.robolectric.RobolectricTestRunner

/** Forgot PIN at sign-in from the launcher: date of birth (a wrong one refused), OTP, a new PIN (weak ones refused), then signed in with it; an Aadhaar user with no date of birth gives the Aadhaar number. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForgotPinTest {
    @Before fun setUp() = Flow.begin()
    @After fun tearDown() = Flow.end()

    /** Launcher, "Mobile Number", [mobile], its profile, then Forgot PIN on the PIN screen. */
    private fun forgotPinAt(mobile: String): EnterSecurityPinActivity {
        val login = signInFromLauncher(R.id.option_two)
        login.binding.mobileInput.setText(mobile)
        login.binding.sendOtpButton.performClick()
        val profiles = Flow.next(login, SelectLoginProfileActivity::class.java)
        profiles.binding.profileList.apply { measure(0, 0); layout(0, 0, 1000, 2000) }.getChildAt(0)
            .findViewById<View>(R.id.select_profile_container).performClick()
        val pinScreen = Flow.next(profiles, EnterSecurityPinActivity::class.java)
        SignedIn.assertTappable(pinScreen.binding.forgotPinButton)
        pinScreen.binding.forgotPinButton.performClick()
        return pinScreen
    }

    @Test
    fun aForgottenPinIsResetByOtpAndSignsIn() {
        val user = StubServer.store().newUser("9876500003").apply { name = "Ravi Kumar"; pin = "468024"; dob = "05-11-1990" }
        val pinScreen = forgotPinAt("9876500003")

        val forgot = Flow.next(pinScreen, ForgotPinActivity::class.java)
        shot(forgot, "login-forgot-dob")
        SignedIn.assertTappable(forgot.binding.submitButton)
        assertTrue(forgot.binding.submitButton.left > 0)
        assertEquals("Verify", forgot.binding.submitButton.text.toString())
        forgot.binding.submitButton.performClick()
        assertEquals("Please select your date of birth", Flow.toastAfter(null))
        forgot.binding.daySpinner.setSelection(6)
        forgot.binding.monthSpinner.setSelection(11)
        forgot.binding.yearSpinner.setSelection(forgot.binding.yearSpinner.count - 91)
        forgot.binding.submitButton.performClick()
        assertEquals("The date of birth does not match this account.", Flow.toastAfter("Please select your date of birth"))
        forgot.binding.daySpinner.setSelection(5)
        forgot.binding.submitButton.performClick()

        val otpScreen = Flow.next(forgot, VerifyOtpLoginSignupActivity::class.java)
        shot(otpScreen, "login-forgot-otp")
        SignedIn.assertTappable(otpScreen.binding.pinField, otpScreen.binding.clearPinButton)
        otpScreen.binding.pinField.setText(Flow.otp("9876500003"))
        otpScreen.binding.clearPinButton.performClick()
        val newPin = Flow.next(otpScreen, SetSecurityPinActivity::class.java)
        shot(newPin, "login-set-pin")
        assertEquals(listOf(newPin.binding.pinInput), listOf(newPin.binding.et1, newPin.binding.pinInput).filter { it.isShown })
        assertEquals("Enable device Face ID and Touch ID", newPin.findViewById<android.widget.TextView>(R.id.toggle).text.toString())
        newPin.binding.pinInput.setText("123456")
        newPin.binding.proceedButton.performClick()
        assertEquals("Do not use sequential numbers (e.g., 123456 or 987654).", Flow.toastAfter(null))
        newPin.binding.pinInput.setText("135246")
        newPin.binding.proceedButton.performClick()
        Flow.started(newPin, WelcomeActivity::class.java)
        assertEquals("135246", user.pin)
    }

    @Test
    fun anAadhaarUserWithNoDateOfBirthIsAskedForTheAadhaarNumber() {
        StubServer.store().newUser("9876500004").apply { name = "Meena Das"; pin = "468024"; userType = "aadhaar" }
        val pinScreen = forgotPinAt("9876500004")

        val enterAadhaar = Flow.next(pinScreen, ForgotPinEnterAadhaarActivity::class.java)
        shot(enterAadhaar, "login-forgot-aadhaar")
        assertEquals(listOf("Aadhaar or VID Number", "Continue"), listOf(enterAadhaar.binding.aadhaarField, enterAadhaar.binding.inputField, enterAadhaar.binding.nextButton)
            .filter { it.isShown }.map { (it.hint ?: it.text).toString() })
        assertEquals("9876500004", enterAadhaar.intent.getStringExtra("number"))
    }
}
