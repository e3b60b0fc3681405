package `in`.gov.torvolin.views.welcome

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.support.AadhaarOtpFragment
import app.support.AadhaarUserHomeFragment
import app.support.AppDatabaseHolder
import app.support.AppState
import app.support.CategoryFragment
import app.support.NewNotificationFragment
import app.support.NonAadhaarHomeFragment
import app.support.WelcomeBottomSheetFragment
import com.torvolin.android.R
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.SignedIn as Session
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.Welcome.menu
import `in`.gov.torvolin.qrscanner.PreScanActivity
import `in`.gov.torvolin.services.FetchIssuedDocChildService
import `in`.gov.torvolin.services.LogoutService
import `in`.gov.torvolin.views.categories.DocTypeContainerActivity
import `in`.gov.torvolin.views.help.HelpActivity
import `in`.gov.torvolin.views.home.fragments.DocumentSuggestionFragment
import `in`.gov.torvolin.views.login.SwitchAccountActivity
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import `in`.gov.torvolin.views.profile.ProfileActivity
import `in`.gov.torvolin.views.profile.nominee.NomineeNewActivity
import `in`.gov.torvolin.views.profile.activities.MyActivitiesActivity
import `in`.gov.torvolin.views.resources.ResourcesWebViewActivity
import `in`.gov.torvolin.views.settings.accsettings.AccountSettingsActivity
import `in`.gov.torvolin.views.settings.applock.SettingsActivity
import `in`.gov.torvolin.views.upload.UploadActivity
import `in`.gov.torvolin.views.shot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The welcome screen after sign-in: its tabs, the home tab's suggestions and categories, the menu's entries, sign-out, verifying a demographic user, and linking Aadhaar from the prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WelcomeActivityTest {
    @After fun tearDown() = Session.stop()

    private fun welcome(intent: Intent? = null, onServer: () -> Unit = {}): WelcomeActivity {
        if (intent == null) return Session.start(onServer = onServer).let { Session.welcome }
        val screen = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
        while (shadowOf(screen).nextStartedActivity != null) Unit // (the notification permission request)
        return screen
    }

    /** The next screen [screen] starts, once the main looper has run that far (server answers come on other threads). */
    private fun startedFrom(screen: WelcomeActivity, what: String): Intent {
        var found: Intent? = null
        try { Session.until { found = found ?: shadowOf(screen).nextStartedActivity; found != null } } catch (e: AssertionError) {
            throw AssertionError("no $what; last toast: " + ShadowToast.getTextOfLatestToast())
        }
        return found!!
    }

    private fun opened(screen: WelcomeActivity, row: View): String? {
        row.performClick()
        return shadowOf(screen).nextStartedActivity?.component?.className
    }

    @Test
    fun tabsShowTheUserAndEachMenuEntryOpensItsScreen() {
        val screen = welcome()
        val tabs = screen.bottomNavigationView.menu
        assertEquals(listOf("Home", "Search", "Issued", "Menu"), (0..3).map { tabs.getItem(it).title.toString() })
        assertEquals(NonAadhaarHomeFragment::class.java, screen.supportFragmentManager.findFragmentByTag("home")!!.javaClass)

        val b = menu(screen).menuViewBinding
        assertEquals("Asha Rao", b.fullNameText.text.toString())
        assertEquals("Not Verified", b.verificationStatus.text.toString())
        val expected = listOf(
            b.menuDrive to UploadActivity::class.java, b.profileContainer to ProfileActivity::class.java,
            b.myaccountContainer to AccountSettingsActivity::class.java, b.qrcodeContainer to PreScanActivity::class.java,
            b.activityContainer to MyActivitiesActivity::class.java, b.settingContainer to SettingsActivity::class.java,
            b.menuItem7 to SwitchAccountActivity::class.java, b.helpContainer to HelpActivity::class.java,
            b.aboutContainer to ResourcesWebViewActivity::class.java,
        )
        assertEquals(expected.map { it.second.name }, expected.map { opened(screen, it.first) })

        screen.bottomNavigationView.selectedItemId = R.id.postlogin_navigation_home // back to a tab shown before
        Session.until { screen.supportFragmentManager.run { findFragmentByTag("home")?.isResumed == true && fragments.none { it.tag == "menu" } } }
    }

    @Test
    fun homeTabSuggestsDocumentsAndShowsCategories() {
        AppState.smartDashboard = null // a fresh start: the dashboard is read again
        val screen = welcome()
        fun list(section: Fragment, id: Int) = section.requireView().findViewById<RecyclerView>(id)
        val suggestions = list(Welcome.fragments(screen).filterIsInstance<DocumentSuggestionFragment>().single(),
            R.id.doc_suggestion_content_recycler_view)
        Session.until { (suggestions.adapter?.itemCount ?: 0) > 0 } // built off the main thread for a signed-in user
        suggestions.measure(0, 0); suggestions.layout(0, 0, 1080, 1920)
        suggestions.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.doc_suggestion_main_cardview).performClick()
        val docTypes = Welcome.next(screen, DocTypeContainerActivity::class.java)
        shot(docTypes, "t-doctypes-popular")
        assertTrue(docTypes.docTypeContainerViewBinding.run { searchInput.left > 0 && doctypesRecyclerView.getChildAt(0).findViewById<View>(R.id.doctype_container_textview).left > 0 }) // in from the edge
        assertEquals("MOST_POPULAR", docTypes.intent.getStringExtra("CALL_FROM"))
        Welcome.tapRow(docTypes.docTypeContainerViewBinding.doctypesRecyclerView, AppState.docTypes!!.first().docDescription!!, R.id.card_view) // the row reads its name
        val categories = list(Welcome.fragments(screen).filterIsInstance<CategoryFragment>().single(),
            R.id.category_list_recycler_view)
        assertEquals(4, categories.adapter!!.itemCount)
    }

    @Test
    fun whatsNewShowsTheServersNoticesAndATapOpensOne() {
        val screen = welcome { Session.post("/stub/notification?title=Health%20records&image=notices%2Fhealth.png" +
            "&url_reference_text=https%3A%2F%2Fexample.org%2Fhealth") }
        val slider = Welcome.fragments(screen).filterIsInstance<NewNotificationFragment>().single().newNotificationBinding.imageSlider
        Session.until { slider.pageCount > 0 }
        val page = slider.viewPager!!.apply { measure(0, 0); layout(0, 0, 1080, 500) }.getChildAt(0)
        assertEquals("Health records", page.contentDescription)
        page.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/health", opened.dataString)
    }

    @Test
    fun aVerifiedUsersMenuOpensTheNomineesAndNeedsTheNetwork() {
        Session.start(aadhaar = true) // verified on the server, signed in through the app
        val screen = Session.welcome
        val b = menu(screen).menuViewBinding
        assertEquals(NomineeNewActivity::class.java.name, opened(screen, b.nomineeContainer))
        Session.online(false) // offline: a message, no screen
        assertNull(opened(screen, b.profileContainer))
        assertEquals("Please check your network connection and try again!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signOutForgetsTheSessionAndStartsAgain() {
        val screen = welcome()
        val token = Session.prefs.getString("JWT_TOKEN", "")
        menu(screen).menuViewBinding.logoutContainer.performClick()
        var logout: Intent? = null // run as the system would, in the pause before the settings go
        Session.until { logout = generateSequence { shadowOf(screen.application).nextStartedService }
            .firstOrNull { it.component!!.className == LogoutService::class.java.name }; logout != null }
        Robolectric.buildService(LogoutService::class.java, logout).create().startCommand(0, 1)
        assertEquals(SplashScreenActivity::class.java.name, startedFrom(screen, "splash").component!!.className)
        assertEquals("", Session.prefs.getString("JWT_TOKEN", ""))
        assertNull(AppDatabaseHolder.getDatabase().accountsDao().getAccountByUsername(Session.user.id))
        Session.until { StubServer.store().userOf(token) == null } // the old token is refused
    }

    @Test
    fun aDemographicUsersVerifyEndsAtTheServersRefusal() {
        val screen = welcome { Session.user.userType = "demographic" }
        menu(screen).menuViewBinding.nomineeContainer.performClick()
        Session.until { screen.supportFragmentManager.fragments.any { it is WelcomeBottomSheetFragment && it.view != null } }
        val verify = screen.supportFragmentManager.fragments.filterIsInstance<WelcomeBottomSheetFragment>().single().mButton
        Session.assertTappable(verify)
        verify.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the request goes after the progress shows
        // No Aadhaar number is kept for the user (PERSON_AADHAAR_NO): the server's refusal, no OTP screen.
        Session.until { ShadowToast.getTextOfLatestToast() == "Missing field: uid" }
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun anUnverifiedUserLinksAadhaarFromThePromptAfterOneWrongOtp() {
        val screen = welcome()
        val entry = menu(screen).menuViewBinding.nomineeContainer
        entry.performClick() // the nominee needs a verified user: the verify prompt instead
        Session.until { screen.supportFragmentManager.fragments.any { it is WelcomeBottomSheetFragment && it.view != null } }
        val prompt = screen.supportFragmentManager.fragments.filterIsInstance<WelcomeBottomSheetFragment>().single()
        shot(screen, "t-verify-sheet")
        assertEquals("Verify", prompt.mButton.text.toString())
        Session.assertTappable(prompt.closeImage, prompt.mButton) // X and Verify
        prompt.mButton.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("profile", next.getStringExtra("CALL_FROM"))

        val linking = welcome(next)
        shot(linking, "t-link-aadhaar")
        val form = linking.supportFragmentManager.findFragmentByTag("demoauth") as AadhaarOtpFragment
        Session.assertTappable(form.binding.inputField, form.binding.consentCheckBox, form.binding.primaryButton)
        form.binding.inputField.setText("999988887777")
        form.binding.consentCheckBox.isChecked = true
        form.binding.primaryButton.performClick()
        Session.until { form.binding.thirdContainer.visibility == View.VISIBLE }
        Session.until { form.binding.footerText.text.startsWith("Resend OTP in") }
        val otp = StubServer.store().inbox["999988887777"]!!.last().get("otp").asString
        Session.assertTappable(form.binding.secondInputField)
        form.binding.secondInputField.setText(if (otp == "000000") "111111" else "000000")
        form.binding.primaryButton.performClick()
        Session.until { form.binding.primaryButton.isEnabled && ShadowToast.getTextOfLatestToast() != null }
        assertEquals(null, shadowOf(linking).nextStartedActivity)

        form.binding.secondInputField.setText(otp)
        form.binding.primaryButton.performClick()
        val after = startedFrom(linking, "welcome again")
        assertEquals("Y", Session.prefs.getString("IS_AADHAAR_SEEDED", ""))
        assertEquals("aadhaar", Session.prefs.getString("USER_TYPE", ""))
        assertEquals("999988887777", StubServer.store().userOf(Session.prefs.getString("JWT_TOKEN", ""))!!.uid)

        val verified = welcome(after) // the Aadhaar user's home, and the menu says so
        assertEquals(AadhaarUserHomeFragment::class.java, verified.supportFragmentManager.findFragmentByTag("home")!!.javaClass)
        val cards = verified.supportFragmentManager.fragments.filterIsInstance<app.support.IssuedWelcomeFragment>().first().requireView().findViewById<RecyclerView>(R.id.issued_recyclerView)
        Session.until { cards.getChildAt(1)?.findViewById<android.widget.ImageView>(R.id.background_image_issued)?.drawable != null } // the issuer's logo loaded
        shot(verified, "t-aadhaar-home")
        val second = cards.getChildAt(1) // its texts on the screen, over its logo, not pushed below the list's end
        assertEquals(listOf("Driving License", "Ministry of Road Transport and Highways", "Get now"), listOf(R.id.issued_doc_desc, R.id.issued_detail_msg, R.id.get_document_text).map { second.findViewById<android.widget.TextView>(it) }.filter { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }.map { it.text.toString() })
        assertTrue(verified.supportFragmentManager.fragments.filterIsInstance<app.support.IssuedWelcomeFragment>().first().requireView().findViewById<View>(R.id.text_view).left > 0) // Issued Documents in from the edge
        assertEquals("Verified", menu(verified).menuViewBinding.verificationStatus.text.toString())
    }

    @Test
    fun closingTheScreenStopsTheIssuedDocumentsDetailFetchStillRunning() {
        Session.start()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(WelcomeActivity::class.java, Session.welcome.intent).setup()
        // the detail fetch that a tap on an issued document starts is still running, as the system lists it
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, FetchIssuedDocChildService::class.java) }))
        while (shadowOf(app).nextStoppedService != null) Unit
        screen.pause().stop().destroy()
        val stopped = generateSequence { shadowOf(app).nextStoppedService }.map { it.component?.className }.toList()
        assertTrue(stopped.toString(), FetchIssuedDocChildService::class.java.name in stopped)
    }

    @Test
    fun leavingAndClosingTheScreenLeavesNoReceiverBehind() {
        Session.start() // a user not yet verified: the screen listens for the issued documents' sync
        val screen = Robolectric.buildActivity(WelcomeActivity::class.java, Session.welcome.intent).setup()
        screen.pause().resume() // left for a moment, then back
        screen.pause().stop().destroy()
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.none { it.broadcastReceiver === screen.get().issuedDownloadReceiver })
    }
}
