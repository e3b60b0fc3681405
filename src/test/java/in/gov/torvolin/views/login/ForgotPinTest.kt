package `in`.gov.torvolin.views.login

import android.view.View
import com.torvolin.android.R
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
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
import org.robolectric.RuntimeEnvironment

/** Forgot PIN at sign-in from the launcher: date of birth (a wrong one refused), OTP, a new PIN (weak ones refused), then signed in with it; an Aadhaar user with no date of birth gives the Aadhaar number, its OTP and a new PIN, which then signs in where the old one is refused. */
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
    fun anAadhaarUserWithNoDateOfBirthResetsThePinByTheAadhaarNumber() {
        StubServer.store().newUser("9876500004").apply { name = "Meena Das"; pin = "468024"; userType = "aadhaar"; uid = "345678901234" }
        val pinScreen = forgotPinAt("9876500004")

        val enterAadhaar = Flow.next(pinScreen, ForgotPinEnterAadhaarActivity::class.java)
        shot(enterAadhaar, "login-forgot-aadhaar")
        assertEquals(listOf("Aadhaar or VID Number", "Continue"), listOf(enterAadhaar.binding.aadhaarField, enterAadhaar.binding.inputField, enterAadhaar.binding.nextButton)
            .filter { it.isShown }.map { (it.hint ?: it.text).toString() })
        assertEquals("9876500004", enterAadhaar.intent.getStringExtra("number"))
        enterAadhaar.binding.inputField.setText("345678901234")
        enterAadhaar.binding.nextButton.performClick()

        val otpScreen = Flow.next(enterAadhaar, VerifyOtpLoginSignupActivity::class.java)
        otpScreen.binding.pinField.setText(Flow.otp("345678901234"))
        otpScreen.binding.clearPinButton.performClick()
        val newPin = Flow.next(otpScreen, SetSecurityPinActivity::class.java)
        newPin.binding.pinInput.setText("135246")
        newPin.binding.proceedButton.performClick()
        Flow.started(newPin, WelcomeActivity::class.java)

        val app = RuntimeEnvironment.getApplication()
        val profile = Flow.next(Flow.open(SplashScreenActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!), LoginProfileActivity::class.java)
        profile.binding.removeAccountButton.performClick()
        val signIn = Flow.next(profile, EnterSecurityPinActivity::class.java)
        signIn.binding.pinInput.setText("468024")
        signIn.binding.submitButton.performClick()
        assertEquals("Incorrect security PIN.", Flow.toastAfter(null))
        signIn.binding.pinInput.setText("135246")
        signIn.binding.submitButton.performClick()
        Flow.started(signIn, WelcomeActivity::class.java)
    }
}
