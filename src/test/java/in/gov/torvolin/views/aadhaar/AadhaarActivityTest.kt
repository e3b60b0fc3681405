package `in`.gov.torvolin.views.aadhaar

import androidx.recyclerview.widget.RecyclerView
import app.support.IssuedWelcomeFragment
import com.torvolin.android.R
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.categories.DocTypeContainerActivity
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import `in`.gov.torvolin.views.shot
import org.robolectric.shadows.ShadowToast

/** Aadhaar verification, as the Aadhaar card's "Get now" on the verified user's home opens it: the number (with consent) gets an OTP; a wrong OTP is refused, the right one links the Aadhaar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AadhaarActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun linksTheAadhaarByItsOtp() {
        val user = SignedIn.start(aadhaar = true)
        val home = SignedIn.welcome
        SignedIn.until { home.supportFragmentManager.fragments.any { it is IssuedWelcomeFragment && it.view != null } }
        val tiles = home.supportFragmentManager.fragments.filterIsInstance<IssuedWelcomeFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.issued_recyclerView)
            shot(home, "aa-home")
        Welcome.tapRow(tiles, "Aadhaar Card", R.id.get_document_text)
        val docTypes = Welcome.next(home, DocTypeContainerActivity::class.java)
        shot(docTypes, "aa-doctypes")
        Welcome.tapRow(docTypes.docTypeContainerViewBinding.doctypesRecyclerView, "Aadhaar Card", R.id.card_view) // its one row, by its name
        val first = Welcome.next(docTypes, AadhaarActivity::class.java)
        first.binding.firstEditText.setText("9999 8888 7777")
        shot(first, "aa-number")
        SignedIn.assertTappable(first.binding.submitButton)
        first.binding.submitButton.performClick()
        assertEquals("Please give your consent to continue", ShadowToast.getTextOfLatestToast())
        SignedIn.assertTappable(first.binding.termsCheckBox)
        first.binding.termsCheckBox.performClick()
        SignedIn.assertTappable(first.binding.submitButton)
        first.binding.submitButton.performClick()

        val otpStep = Welcome.next(first, AadhaarActivity::class.java)
        val otp = StubServer.store().inbox["999988887777"]!!.last().get("otp").asString
        otpStep.binding.etOtp.setText(if (otp == "000000") "111111" else "000000")
        SignedIn.assertTappable(otpStep.binding.submitButton)
        otpStep.binding.submitButton.performClick()
        SignedIn.until { otpStep.binding.submitButton.isEnabled }
        shot(otpStep, "aa-otp")
        assertEquals("234567890123", user.uid)

        otpStep.binding.etOtp.setText(otp)
        SignedIn.assertTappable(otpStep.binding.submitButton)
        otpStep.binding.submitButton.performClick()
        Welcome.next(otpStep, WelcomeActivity::class.java)
        assertEquals("999988887777", user.uid)
        assertEquals("Y", SignedIn.prefs.getString("IS_AADHAAR_SEEDED", ""))
    }
}
