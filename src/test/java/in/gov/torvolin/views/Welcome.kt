package `in`.gov.torvolin.views

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support.IssuedDocsAdapter
import app.support.IssuedDocsFragment
import app.support.MenuFragment
import app.support.TorvolinServicesFragment
import com.torvolin.android.R
import com.torvolin.stub.Store
import `in`.gov.torvolin.qrscanner.PreScanActivity
import `in`.gov.torvolin.qrscannerml.QrScannerMLActivity
import `in`.gov.torvolin.services.FetchIssuedDocService
import `in`.gov.torvolin.viewobjects.model.Items
import `in`.gov.torvolin.views.govtdocs.GovtDocsActivity
import `in`.gov.torvolin.views.govtdocs.SearchGovtDocsActivity
import `in`.gov.torvolin.views.home.HomeActivity
import `in`.gov.torvolin.views.profile.ProfileActivity
import `in`.gov.torvolin.views.settings.accsettings.AccountSettingsActivity
import `in`.gov.torvolin.views.settings.accsettings.SecurityPinEditActivity
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The signed-in welcome screen (where sign-in leaves the user) and the screens its clicks open. */
object Welcome {
    /** Signed in through the app's own screens; a [verified] user's record is linked to an Aadhaar number. */
    fun signedIn(verified: Boolean): Store.User = SignedIn.start(aadhaar = verified)

    /** The welcome screen that sign-in left open. */
    fun open(): WelcomeActivity = SignedIn.welcome

    /** The Menu tab of [screen]. */
    fun menu(screen: WelcomeActivity): MenuFragment {
        screen.bottomNavigationView.selectedItemId = R.id.postlogin_navigation_menu
        SignedIn.until { screen.supportFragmentManager.findFragmentByTag("menu")?.view != null }
        return screen.supportFragmentManager.findFragmentByTag("menu") as MenuFragment
    }

    /** The profile, as the menu's Profile opens it. */
    fun profile(screen: WelcomeActivity): ProfileActivity {
        menu(screen).menuViewBinding.profileContainer.performClick()
        return next(screen, ProfileActivity::class.java)
    }

    /** The older home (HomeActivity), where the app takes a signed-in user: after a new security PIN (menu > My Account > Security PIN). */
    fun home(screen: WelcomeActivity): HomeActivity {
        menu(screen).menuViewBinding.myaccountContainer.performClick()
        val settings = next(screen, AccountSettingsActivity::class.java)
        settings.binding.securityPin.performClick()
        val pin = next(settings, SecurityPinEditActivity::class.java)
        pin.binding.oldPinEditText.setText(SignedIn.user.pin)
        pin.binding.newPinEditText.setText("730264")
        pin.binding.submitButton.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        return next(pin, HomeActivity::class.java)
    }

    /** Taps the home's service tile titled [title]. */
    fun tapService(screen: WelcomeActivity, title: String) {
        val grid = services(screen)
        val at = serviceTitles(grid).indexOf(title)
        if (at < 0) throw AssertionError("no $title in " + serviceTitles(grid))
        // Here a tile is as tall as the list, so the list scrolls to it; tiles are made afresh, as the home's
        // scroll view makes them all (the adapter hands a tap to the tile it inflated last).
        grid.setItemViewCacheSize(0)
        grid.recycledViewPool.setMaxRecycledViews(grid.adapter!!.getItemViewType(at), 0)
        grid.shown().scrollToPosition(at)
        grid.shown().findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.card_view).performClick()
    }

    /** The titles of the services [grid] offers, in its order. */
    fun serviceTitles(grid: RecyclerView): List<String?> {
        SignedIn.until { (grid.adapter?.itemCount ?: 0) > 0 }
        return (grid.adapter as IssuedDocsAdapter).items.map { (it as Items).properties?.value }
    }

    /** The fragments of [screen] and those they hold (the Aadhaar user's home holds its sections in the activity, the other home in its own fragments). */
    fun fragments(screen: WelcomeActivity) = screen.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    /** The home's services grid. */
    fun services(screen: WelcomeActivity): RecyclerView {
        SignedIn.until { fragments(screen).any { it is TorvolinServicesFragment && it.view != null } }
        return fragments(screen).filterIsInstance<TorvolinServicesFragment>().single().torvolinServicesBinding.recyclerView
    }

    /** The screen [from] starts next, once the main looper has run that far, built as the system would (requests such as a permission's, with no screen named, are passed over). */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var found: Intent? = null
        SignedIn.until { found = found ?: shadowOf(from).nextStartedActivity?.takeIf { it.component != null }; found != null }
        require(found!!.component!!.className == type.name) { "opened " + found!!.component }
        return Robolectric.buildActivity(type, found).setup().get()
    }

    /** The Issued tab, refreshed: the issued-documents sync (run as the system would) stores the server's list. */
    fun syncIssued(screen: WelcomeActivity): IssuedDocsFragment {
        screen.bottomNavigationView.selectedItemId = R.id.postlogin_navigation_issued
        SignedIn.until { screen.supportFragmentManager.findFragmentByTag("issued")?.view != null }
        val issued = screen.supportFragmentManager.findFragmentByTag("issued") as IssuedDocsFragment
        SignedIn.assertTappable(issued.binding!!.avatarImage)
        issued.binding!!.avatarImage.performClick()
        runIssuedSync()
        return issued
    }

    /** The screen that [picture], picked from the gallery in the scanner, opens: the menu's Scan QR, its start button, the gallery. */
    fun <T : Activity> scanned(screen: WelcomeActivity, picture: Uri, type: Class<T>): T {
        val menu = menu(screen).menuViewBinding
        SignedIn.assertTappable(menu.qrcodeContainer)
        menu.qrcodeContainer.performClick()
        val preScan = next(screen, PreScanActivity::class.java)
        SignedIn.assertTappable(preScan.binding.actionButton)
        preScan.binding.actionButton.performClick()
        val scanner = next(preScan, QrScannerMLActivity::class.java)
        shadowOf(scanner).nextStartedActivityForResult // the camera permission asked first (no camera here)
        SignedIn.assertTappable(scanner.binding.contentLayout)
        scanner.binding.contentLayout.performClick()
        val gallery = shadowOf(scanner).nextStartedActivityForResult
        require(gallery.intent.action == Intent.ACTION_GET_CONTENT) { "opened " + gallery.intent }
        shadowOf(scanner).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picture))
        return next(scanner, type)
    }

    /** The issued-documents sync that a screen started, run as the system would. */
    fun runIssuedSync() {
        val app = RuntimeEnvironment.getApplication()
        var sync: Intent? = null
        SignedIn.until { sync = sync ?: generateSequence { shadowOf(app).nextStartedService }
            .firstOrNull { it.component?.className == FetchIssuedDocService::class.java.name }; sync != null }
        Robolectric.buildService(FetchIssuedDocService::class.java, sync).create().startCommand(0, 1)
    }

    /** The government documents' search, as the home's "Govt. Employee" service opens it. */
    fun govtSearch(screen: WelcomeActivity): SearchGovtDocsActivity {
        tapService(screen, "Govt. Employee")
        val govt = next(screen, GovtDocsActivity::class.java)
        val search = (govt.supportFragmentManager.findFragmentByTag("MY_FRAGMENT_TAG") as IssuedDocsFragment).binding!!.govtContainer
        SignedIn.assertTappable(search)
        search.performClick()
        return next(govt, SearchGovtDocsActivity::class.java)
    }

    /** Taps the row of [list] that shows [text] (on its view [id], else the row itself). */
    fun tapRow(list: RecyclerView, text: String, id: Int = View.NO_ID) {
        SignedIn.until { (list.adapter?.itemCount ?: 0) > 0 }
        SignedIn.assertTappable(list)
        SignedIn.until { list.shown().texts().contains(text) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.texts().contains(text) }
            .let { if (id == View.NO_ID) it else it.findViewById<View>(id) }.also { SignedIn.assertTappable(it) }.performClick()
    }

    fun RecyclerView.shown(): RecyclerView = apply { measure(0, 0); layout(0, 0, 1080, 4000) }
}
