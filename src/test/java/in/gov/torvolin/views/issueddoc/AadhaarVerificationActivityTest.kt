package `in`.gov.torvolin.views.issueddoc

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.shownTexts
import `in`.gov.torvolin.views.texts
import `in`.gov.torvolin.views.pulldoc.DocumentFetchProgressActivity
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import `in`.gov.torvolin.views.profile.sharedprofile.AddDetailsToShareActivity
import `in`.gov.torvolin.views.profile.sharedprofile.SharedProfileAddEmailActivity
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import `in`.gov.torvolin.views.shot
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The issued documents' Aadhaar verification, as the shared profile's Aadhaar Card opens it: a short number and a short OTP are refused; the number's OTP links the Aadhaar. A PAN Card not fetched yet is pulled through its prompt's Ok (by the progress screen's count-down), then a Driving License (by its Continue), both ticked when they come back, and shared by e-mail with the details ticked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AadhaarVerificationActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    private fun submit(screen: AadhaarVerificationActivity) {
        SignedIn.assertTappable(screen.binding.submitButton)
        screen.binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** Menu, Profile, share, Identity Information: the share screen with its identity rows open. */
    private fun share(): AddDetailsToShareActivity {
        val profile = Welcome.profile(SignedIn.welcome)
        SignedIn.until { profile.binding.shareImage.visibility == View.VISIBLE }
        SignedIn.assertTappable(profile.binding.shareImage)
        profile.binding.shareImage.performClick()
        val share = Welcome.next(profile, AddDetailsToShareActivity::class.java)
        SignedIn.until { share.binding.contentView.isShown } // once the issued documents are read
        Welcome.tapRow(share.binding.contentView, "Identity Information", R.id.shared_profile_parent_holder)
        return share
    }

    @Test
    fun linksTheAadhaarByItsOtp() {
        val user = SignedIn.start(aadhaar = true) // the share screen, then the Aadhaar Card not fetched yet and its consent
        val share = share()
        Welcome.tapRow(share.binding.contentView, "Aadhaar Card", R.id.checkbox_shared_profile_child)
        val agree = ShadowDialog.getLatestDialog().findViewById<View>(R.id.textOK)
        SignedIn.assertTappable(agree)
        assertEquals(listOf("", "Consent", "I Agree", "Cancel"),
            agree.rootView.shownTexts()) // no filler words: the title is blank where nothing sets it; no checkbox or sentence the share screen leaves untouched
        agree.performClick()
        val screen = Welcome.next(share, AadhaarVerificationActivity::class.java)
        shot(screen, "av-number")
        screen.binding.aadhaarNumberInput.setText("99998888777")
        submit(screen)
        assertEquals("Invalid Aadhaar Number.", ShadowToast.getTextOfLatestToast())

        screen.binding.aadhaarNumberInput.setText("999988887777")
        submit(screen)
        SignedIn.until { screen.binding.otpLayout.visibility == View.VISIBLE }
        shot(screen, "av-otp")
        val otp = StubServer.store().inbox["999988887777"]!!.last().get("otp").asString
        screen.binding.otpInput.setText(otp.substring(1))
        submit(screen)
        assertEquals("Invalid OTP, Please enter correct OTP.", ShadowToast.getTextOfLatestToast())
        assertEquals("234567890123", user.uid)

        screen.binding.otpInput.setText(otp)
        submit(screen)
        Welcome.next(screen, WelcomeActivity::class.java)
        assertEquals("999988887777", user.uid)
        assertEquals("Y", SignedIn.prefs.getString("IS_AADHAAR_SEEDED", ""))
    }

    @Test
    fun aPanNotFetchedYetIsPulledFromItsIssuer() {
        val user = SignedIn.start(aadhaar = true)
        val share = share() // Gender unticked, then the PAN Card's prompt, its Ok: the form of the issuer the dashboard lists PAN under
        fun section(title: String) = (0 until share.binding.contentView.childCount).map { share.binding.contentView.getChildAt(it) }
            .first { it.texts().contains(title) }.findViewById<RecyclerView>(R.id.recyclerView_child)
        Welcome.tapRow(share.binding.contentView, "Personal Information", R.id.shared_profile_parent_holder)
        Welcome.tapRow(section("Personal Information"), "Gender", R.id.checkbox_shared_profile_child)
        /** The [row]'s prompt, its Ok, the issuer's form with [number]; the progress screen's result goes back to the share screen (the form forwards it and closes), as the system hands it, by its count-down or by [tapContinue]. */
        fun pull(row: String, number: String, issued: String, tapContinue: Boolean) {
            Welcome.tapRow(section("Identity Information"), row, R.id.checkbox_shared_profile_child)
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val form = Welcome.next(share, PullDocumentActivity::class.java)
            SignedIn.until { form.textFieldHolders.size == 1 }
            shot(form, "av-form-${row.substringBefore(' ')}")
            form.textFieldHolders[0].editText.setText(number)
            SignedIn.assertTappable(form.binding.submitButton)
            form.binding.submitButton.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            SignedIn.until { user.issued.any { it.description == issued } }
            val progress = Welcome.next(form, DocumentFetchProgressActivity::class.java)
            assertTrue(form.isFinishing && progress.intent.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            SignedIn.until { progress.binding.continueButton.visibility == View.VISIBLE }
            if (tapContinue) {
                SignedIn.assertTappable(progress.binding.continueButton)
                progress.binding.continueButton.performClick()
            } else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            SignedIn.until { progress.isFinishing }
            shadowOf(share).receiveResult(form.intent, shadowOf(progress).resultCode, shadowOf(progress).resultIntent)
            SignedIn.until { section("Identity Information").texts().contains(issued) } // its row now named as issued
        }
        shot(share, "av-share")
        pull("PAN Card", "ABCDE1234F", "PAN Verification Record", false)
        assertEquals("PAN Verification Record / Income Tax Department", user.issued.single().let { it.description + " / " + it.orgName })
        pull("Driving License", "DL0420110149646", "Driving Licence", true)
        // Both fetched documents tick in the same screen, each with its uri; Name, Date of Birth and Mobile stay ticked, Gender not.
        shot(share, "av-share-fetched")
        Welcome.tapRow(section("Identity Information"), "PAN Verification Record", R.id.checkbox_shared_profile_child)
        Welcome.tapRow(section("Identity Information"), "Driving Licence", R.id.checkbox_shared_profile_child)
        SignedIn.until { share.identityDocList[1].isChecked && share.identityDocList[2].isChecked }
        assertEquals(user.issued.map { it.uri }, share.identityDocList.drop(1).map { it.uri })
        shot(share, "av-share-ticked")
        SignedIn.assertTappable(share.binding.nextButton)
        share.binding.nextButton.performClick()
        val emails = Welcome.next(share, SharedProfileAddEmailActivity::class.java)
        for (email in listOf("asha@example.in", "ravi@example.in")) {
            emails.binding.emailInput.setText(email)
            SignedIn.assertTappable(emails.binding.addButton)
            emails.binding.addButton.performClick()
        }
        shot(emails, "av-share-emails")
        SignedIn.online(false) // offline: a message and nothing sent; back online, each e-mail goes once
        emails.binding.shareButton.performClick()
        assertEquals("Please check your network connection and try again!", ShadowToast.getTextOfLatestToast())
        SignedIn.online(true)
        SignedIn.assertTappable(emails.binding.shareButton)
        emails.binding.shareButton.performClick()
        SignedIn.until { emails.isFinishing }
        assertEquals("Your profile has been shared with asha@example.in, ravi@example.in.", ShadowToast.getTextOfLatestToast())
        assertEquals("Profile shared with asha@example.in, ravi@example.in (Name, Date of Birth, Mobile, PAN Verification Record, Driving Licence)",
            user.activities[0].get("activity").asString)
    }
}
