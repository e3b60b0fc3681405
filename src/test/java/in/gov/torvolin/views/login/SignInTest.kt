package `in`.gov.torvolin.views.login

import `in`.gov.torvolin.views.SignedIn
import android.Manifest
import android.content.pm.PackageManager
import android.telephony.SubscriptionManager
import android.view.View
import app.support.MenuFragment
import com.torvolin.android.R
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.shownTexts
import `in`.gov.torvolin.views.windowTop
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import `in`.gov.torvolin.views.shot
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sign in from the launcher: splash -> choose-login's "Mobile Number" -> mobile -> profile -> PIN -> OTP (a wrong one
 * refused) -> welcome, with the session stored; an account linked to Aadhaar is shown verified.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {
    @Before fun setUp() = Flow.begin()
    @After fun tearDown() = Flow.end()

    @Test
    fun mobilePinAndOtpSignInAfterOneWrongOtp() {
        val user = StubServer.store().newUser("9876500002").apply { name = "Asha Rao"; pin = "468024"; dob = "05-11-1990"
            uid = "234567890123"; userType = "aadhaar" }
        val login = signInFromLauncher(R.id.option_two)
        Flow.until("the mobile form") { login.binding.root.shownTexts().filter { it.isNotEmpty() } == listOf("Enter your mobile number to proceed", "Continue") }
        // the phone permissions' dialog answered with the numbers allowed and the phone state refused: the form stays
        val asked = shadowOf(login).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS)
        shadowOf(login.getSystemService(SubscriptionManager::class.java)).setReadPhoneStatePermission(false)
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, asked.requestedPermissions.map {
            if (it == Manifest.permission.READ_PHONE_NUMBERS) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
        login.binding.mobileInput.setText("9876500002")
        shot(login, "login-mobile")
        login.binding.sendOtpButton.performClick()

        val profiles = Flow.next(login, SelectLoginProfileActivity::class.java)
        shot(profiles, "login-profiles")
        profiles.binding.profileList.apply { measure(0, 0); layout(0, 0, 1000, 2000) }.getChildAt(0)
            .findViewById<View>(R.id.select_profile_container).performClick()

        val pinScreen = Flow.next(profiles, EnterSecurityPinActivity::class.java)
        shot(pinScreen, "login-pin")
        assertEquals("Asha Rao", pinScreen.binding.userName.text.toString())
        val shown = with(pinScreen.binding) { listOf(userName, pinInput, submitButton, pinDigit1, biometricButton).filter { it.isShown } }
        assertEquals(with(pinScreen.binding) { listOf(userName, pinInput, submitButton) }, shown.sortedBy { it.windowTop() }) // the name, then one PIN field, then one button
        SignedIn.assertTappable(pinScreen.binding.pinInput, pinScreen.binding.submitButton)
        assertTrue(pinScreen.binding.backButton.left > 0) // in from the edge, as the card below
        pinScreen.binding.pinInput.setText("468024")
        pinScreen.binding.submitButton.performClick()

        val otpScreen = Flow.next(pinScreen, VerifyOtpLoginSignupActivity::class.java)
        val otp = Flow.otp("9876500002")
        Flow.until("one button to send the OTP") { otpScreen.binding.root.shownTexts().count { it == "Continue" } == 1 && otpScreen.binding.pinField.isShown }
        SignedIn.assertTappable(otpScreen.binding.pinField, otpScreen.binding.clearPinButton)
        shot(otpScreen, "login-otp")
        otpScreen.binding.pinField.setText(if (otp == "000000") "111111" else "000000")
        otpScreen.binding.clearPinButton.performClick()
        assertEquals("Invalid OTP. 2 attempt(s) left.", Flow.toastAfter(null))
        assertFalse(otpScreen.isFinishing)

        otpScreen.binding.pinField.setText(otp)
        otpScreen.binding.clearPinButton.performClick()
        val welcome = Flow.next(otpScreen, WelcomeActivity::class.java)
        val prefs = DLPreferenceManager.getInstance()
        assertEquals(user.id, prefs.getString("LOCKER_ID", ""))
        assertEquals(user.id, StubServer.store().userOf(prefs.getString("JWT_TOKEN", ""))?.id)
        assertEquals("05-11-1990", prefs.getString("DOB", ""))
        welcome.bottomNavigationView.selectedItemId = R.id.postlogin_navigation_menu
        Flow.until("menu") { welcome.supportFragmentManager.findFragmentByTag("menu")?.view != null }
        val menu = welcome.supportFragmentManager.findFragmentByTag("menu") as MenuFragment
        assertEquals("Verified", menu.menuViewBinding.verificationStatus.text.toString())
    }
}
