package `in`.gov.torvolin.views.login

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torvolin.android.R
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import `in`.gov.torvolin.views.shot
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Verify identity at sign-up (after the mobile's OTP): Aadhaar number, then its OTP or a face capture; the account gets its PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerifyIdentityTest {
    @Before fun setUp() = Flow.begin()
    @After fun tearDown() = Flow.end()

    private val aadhaar = "234567890123"

    /** The identity screen of a sign-up whose mobile OTP was verified; [option] is tapped in its Aadhaar sheet. */
    private fun chooseOption(option: Int): EnterIdentityActivity {
        val t = StubServer.store().newTxn("signup").apply { mobile = "9876500021"; otpVerified = true }
        val identity = Flow.open(EnterIdentityActivity::class.java, Intent().putExtra("number", t.mobile).putExtra("sTxn", t.id))
        identity.binding.inputField.setText("1234")
        identity.binding.submitButton.performClick()
        assertEquals("Please enter a valid Aadhaar number or VID", Flow.toastAfter(null))
        identity.binding.inputField.setText(aadhaar)
        identity.binding.submitButton.performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(option)!!.performClick()
        return identity
    }

    private fun setPinAndSignIn(from: Activity) {
        val pin = Flow.next(from, SetSecurityPinActivity::class.java)
        shot(pin, "identity-set-pin")
        pin.binding.pinInput.setText("135246")
        pin.binding.proceedButton.performClick()
        Flow.started(pin, WelcomeActivity::class.java)
        val user = StubServer.store().usersByUid(aadhaar).single()
        assertEquals("135246", user.pin)
        assertEquals("9876500021", user.mobile)
    }

    @Test
    fun aadhaarOtpVerifiesTheIdentityAfterOneWrongOtp() {
        val verify = Flow.next(chooseOption(R.id.cv_otp), VerifyIdentityActivity::class.java)
        shot(verify, "identity-otp")
        val otp = Flow.otp(aadhaar)
        val boxes = listOf(R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6).map { verify.findViewById<EditText>(it) }
        fun enter(code: String) {
            boxes.forEachIndexed { i, box -> box.setText(code.substring(i, i + 1)) }
            verify.findViewById<View>(R.id.counter_label).performClick()
        }
        enter(if (otp == "000000") "111111" else "000000")
        assertEquals("Invalid OTP. 2 attempt(s) left.", Flow.toastAfter("Please enter a valid Aadhaar number or VID"))
        enter(otp)
        setPinAndSignIn(verify)
    }

    @Test
    fun withoutTheFaceAppItsStepsAreShownAndOnceInstalledItsCaptureVerifies() {
        val opened = Flow.started(chooseOption(R.id.cv_face), AadhaarFaceAuthInfoActivity::class.java)
        assertEquals(aadhaar, opened.getStringExtra("aadhaar"))
        val screen = Robolectric.buildActivity(AadhaarFaceAuthInfoActivity::class.java, opened).setup()
        val info = screen.get()
        shot(info, "identity-face-info")
        val button = info.findViewById<TextView>(R.id.continue_button)
        assertEquals("Get AadhaarFaceRD", button.text.toString())
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.not_installed_container).visibility)
        assertEquals("1 Download the Aadhaar FaceRD app by clicking on the Get AadhaarFaceRD CTA.",
            info.findViewById<View>(R.id.not_installed_container).let { row -> (0..1).joinToString(" ") { ((row as android.view.ViewGroup).getChildAt(it) as TextView).text } })

        // The user installs the face app and comes back.
        val faceApp = ComponentName("in.gov.uidai.facerd", "in.gov.uidai.facerd.MainActivity")
        shadowOf(info.packageManager).apply {
            installPackage(PackageInfo().apply {
                packageName = faceApp.packageName
                applicationInfo = ApplicationInfo().apply { packageName = faceApp.packageName }
            })
            addActivityIfNotPresent(faceApp)
            addIntentFilterForActivity(faceApp, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        screen.pause().resume()
        assertEquals("Continue with Aadhaar Face Auth", button.text.toString())
        shot(info, "identity-face-installed")
        button.performClick()
        val capture = shadowOf(info).nextStartedActivityForResult
        assertEquals("in.gov.uidai.facerd", capture.intent.component!!.packageName)
        shadowOf(info).nextStartedActivity // (the same start, where the list of plain starts still holds it)
        shadowOf(info).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("image", "<PidData/>"))
        setPinAndSignIn(info)
    }
}
