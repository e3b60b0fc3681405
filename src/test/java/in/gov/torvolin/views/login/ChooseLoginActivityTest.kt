package `in`.gov.torvolin.views.login

import android.view.View
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import `in`.gov.torvolin.views.shot
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.torvolin.android.R

/** The launcher's splash, then choose-login's option [option] (R.id.option_one: Aadhaar number): the sign-in screen it opens. */
fun signInFromLauncher(option: Int): LoginSignupActivity {
    val app = RuntimeEnvironment.getApplication()
    val splash = Flow.open(SplashScreenActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    val choose = Flow.next(splash, ChooseLoginActivity::class.java)
    choose.findViewById<View>(option).performClick()
    shot(choose, "login-choose")
    return Flow.next(choose, LoginSignupActivity::class.java)
}

/** Choose-login's "Aadhaar Number": the number signs in as Aadhaar (PIN, then the OTP sent for that Aadhaar). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChooseLoginActivityTest {
    @Before fun setUp() = Flow.begin()
    @After fun tearDown() = Flow.end()

    @Test
    fun theAadhaarOptionSignsInWithTheAadhaarNumber() {
        val user = StubServer.store().newUser("9876500021").apply { name = "Meera Iyer"; uid = "234567890123"; userType = "aadhaar"; pin = "468024" }
        val login = signInFromLauncher(R.id.option_one)
        shot(login, "login-aadhaar")
        assertEquals("Enter your Aadhaar or VID number to proceed", login.binding.instructionText.text.toString())
        login.binding.mobileInput.setText("234567890123")
        login.binding.sendOtpButton.performClick()

        val pinScreen = Flow.next(login, EnterSecurityPinActivity::class.java)
        shot(pinScreen, "login-pin-aadhaar")
        assertEquals("Meera Iyer", pinScreen.binding.userName.text.toString())
        pinScreen.binding.pinInput.setText("468024")
        pinScreen.binding.submitButton.performClick()
        val otpScreen = Flow.next(pinScreen, VerifyOtpLoginSignupActivity::class.java)
        otpScreen.binding.pinField.setText(Flow.otp("234567890123"))
        otpScreen.binding.clearPinButton.performClick()
        Flow.started(otpScreen, WelcomeActivity::class.java)
        assertEquals(user.id, StubServer.store().userOf(DLPreferenceManager.getInstance().getString("JWT_TOKEN", ""))?.id)
    }
}
