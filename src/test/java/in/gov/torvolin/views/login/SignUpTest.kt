package `in`.gov.torvolin.views.login

import `in`.gov.torvolin.views.SignedIn
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torvolin.android.R
import com.torvolin.stub.StubServer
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
import org.robolectric.shadows.ShadowDialog

/**
 * Sign up from the launcher: a new mobile gets its OTP, verifies it and goes on to the identity and details screens; an
 * Aadhaar number the server doesn't hold (its sheet's OTP option) gets its OTP and a PIN, then adds a mobile by its OTP
 * and reaches the welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        shot(login, "signup-mobile-error")
        login.binding.mobileInput.setText("9876500001")
        login.binding.sendOtpButton.performClick()

        val otpScreen = Flow.next(login, VerifyOtpLoginSignupActivity::class.java)
        shot(otpScreen, "signup-otp")
        assertEquals("signup", otpScreen.from)
        SignedIn.assertTappable(otpScreen.binding.pinField, otpScreen.binding.clearPinButton)
        otpScreen.binding.pinField.setText(Flow.otp("9876500001"))
        otpScreen.binding.clearPinButton.performClick()
        val identity = Flow.next(otpScreen, EnterIdentityActivity::class.java)
        shot(identity, "signup-identity")
        assertTrue(StubServer.store().txns[identity.sTxn]!!.otpVerified)

        identity.binding.linkButton.performClick()
        val details = Flow.next(identity, EnterUserDetailsActivity::class.java)
        shot(details, "signup-details")
        assertTrue(details.binding.genderGroup.left > 0)
        val gender = details.binding.genderGroup
        assertEquals(listOf("Male", "Female", "Other"), (0 until gender.childCount).map { (gender.getChildAt(it) as TextView).text.toString() })
        details.binding.submitButton.performClick()
        assertEquals("Please enter full name", Flow.toastAfter(null))
    }

    @Test
    fun anAadhaarNumberTheServerDoesNotHoldSignsUpAndAddsAMobile() {
        val login = signInFromLauncher(R.id.option_one)
        login.binding.mobileInput.setText("345678901234")
        login.binding.sendOtpButton.performClick()
        Flow.until("Aadhaar sheet") { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cv_otp).performClick()
        val otpScreen = Flow.next(login, VerifyOtpLoginSignupActivity::class.java)
        SignedIn.assertTappable(otpScreen.binding.pinField, otpScreen.binding.clearPinButton)
        otpScreen.binding.pinField.setText(Flow.otp("345678901234"))
        otpScreen.binding.clearPinButton.performClick()
        val pin = Flow.next(otpScreen, SetSecurityPinActivity::class.java)
        shot(pin, "signup-set-pin")
        pin.binding.pinInput.setText("135246")
        pin.binding.proceedButton.performClick()

        val addMobile = Flow.next(pin, AddMobileSignUpActivity::class.java)
        shot(addMobile, "signup-add-mobile")
        addMobile.binding.inputField.setText("9876500031")
        addMobile.binding.submitButton.performClick()
        val verify = Flow.next(addMobile, VerifyAddMobileSignupActivity::class.java)
        shot(verify, "signup-verify-mobile")
        with(verify.binding) { SignedIn.assertTappable(et1, et2, et3, et4, et5, et6, verifyButton) }
        Flow.otp("9876500031").forEachIndexed { i, digit -> listOf(verify.binding.et1, verify.binding.et2, verify.binding.et3,
            verify.binding.et4, verify.binding.et5, verify.binding.et6)[i].setText(digit.toString()) }
        verify.binding.verifyButton.performClick()
        Flow.started(verify, WelcomeActivity::class.java)
        assertEquals("9876500031", StubServer.store().usersByUid("345678901234").single().mobile)
    }
}
