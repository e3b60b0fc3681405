package `in`.gov.torvolin.views.login

import android.widget.TextView
import com.torvolin.android.R
import com.torvolin.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign up from the launcher: a new mobile gets its OTP, verifies it and goes on to the identity and details screens. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @Before fun setUp() = Flow.begin()
    @After fun tearDown() = Flow.end()

    @Test
    fun aNewMobileIsVerifiedByOtpAndAsksForTheUsersDetails() {
        val login = signInFromLauncher(R.id.option_two)
        login.binding.sendOtpButton.performClick()
        assertEquals("Mobile number cannot be empty", login.binding.mobileInputLayout.error)
        login.binding.mobileInput.setText("98765")
        login.binding.sendOtpButton.performClick()
        assertEquals("Enter a valid mobile number", login.binding.mobileInputLayout.error)
        login.binding.mobileInput.setText("9876500001")
        login.binding.sendOtpButton.performClick()

        val otpScreen = Flow.next(login, VerifyOtpLoginSignupActivity::class.java)
        assertEquals("signup", otpScreen.from)
        otpScreen.binding.pinField.setText(Flow.otp("9876500001"))
        otpScreen.binding.clearPinButton.performClick()
        val identity = Flow.next(otpScreen, EnterIdentityActivity::class.java)
        assertTrue(StubServer.store().txns[identity.sTxn]!!.otpVerified)

        identity.binding.linkButton.performClick()
        val details = Flow.next(identity, EnterUserDetailsActivity::class.java)
        val gender = details.binding.genderGroup
        assertEquals(listOf("Male", "Female", "Other"), (0 until gender.childCount).map { (gender.getChildAt(it) as TextView).text.toString() })
        details.binding.submitButton.performClick()
        assertEquals("Please enter full name", Flow.toastAfter(null))
    }
}
