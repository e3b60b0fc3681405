package `in`.gov.torvolin.views.welcome

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.support.BrowseFragment
import app.support.MenuFragment
import com.torvolin.android.R
import `in`.gov.torvolin.views.SignedIn as Session
import `in`.gov.torvolin.views.shownTexts
import `in`.gov.torvolin.views.texts
import `in`.gov.torvolin.views.windowTop
import `in`.gov.torvolin.views.shot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The welcome screen's tabs show what they hold: each tab labelled, each covering the one before, its texts in the window, one under another. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WelcomeTabsShowTest {
    @After fun tearDown() = Session.stop()

    private fun stacked(views: List<View>, height: Int) {
        assertTrue(views.all { it.isShown && it.height > 0 })
        for ((above, below) in views.zipWithNext()) assertTrue(below.windowTop() >= above.windowTop() + above.height)
        assertTrue(views.first().windowTop() < height)
    }

    private fun opaque(tab: View) = assertEquals(255, (tab.background as ColorDrawable).alpha)

    @Test
    fun homeSearchIssuedAndMenuTabsShowTheirTexts() {
        Session.start()
        val screen = Session.welcome
        val height = screen.window.decorView.height
        val tabs = screen.bottomNavigationView.getChildAt(0) as ViewGroup
        assertEquals(listOf("Home", "Search", "Issued", "Menu"), (0..3).map { tabs.getChildAt(it).shownTexts().single() })
        val home = screen.supportFragmentManager.findFragmentByTag("home")!!.requireView()
        val sections = home.findViewById<ViewGroup>(R.id.non_aadhaar_vertical_container)
        Session.until { sections.childCount > 0 && sections.texts().contains("TorvoLin Services") }
        val titles = listOf(R.id.doc_suggestion_title, R.id.service_title).map { id -> home.findViewById<TextView>(id) }
        shot(screen, "t-home")
        stacked(listOf(R.id.app_bar, R.id.card_non_aadhaaar).map { home.findViewById<View>(it) } + titles, height)

        screen.bottomNavigationView.selectedItemId = R.id.postlogin_navigation_search
        Session.until { screen.supportFragmentManager.findFragmentByTag("search")?.view != null }
        val search = (screen.supportFragmentManager.findFragmentByTag("search") as BrowseFragment).browseViewBinding
        Session.until { search.llContents.childCount > 0 && search.scrollView.height > 0 }
        // the sections alone: the older browse screen's bar and search row, which share the layout, stay hidden
        shot(screen, "t-search")
        assertFalse(listOf(R.id.browse_appbar_layout, R.id.issuer_search_view).any { search.root.findViewById<View>(it).isShown })

        screen.bottomNavigationView.selectedItemId = R.id.postlogin_navigation_issued
        Session.until { screen.supportFragmentManager.findFragmentByTag("issued")?.view != null }
        val issued = screen.supportFragmentManager.findFragmentByTag("issued")!!.requireView()
        Session.until { issued.findViewById<View>(R.id.no_data_layout).isShown }
        shot(screen, "t-issued")
        opaque(issued)
        assertFalse(issued.texts().contains("torvolinIssued_itAct"))
        stacked(listOf(R.id.text_view3, R.id.text_view2, R.id.no_data_drive_text).map { issued.findViewById<View>(it) }, height)

        screen.bottomNavigationView.selectedItemId = R.id.postlogin_navigation_menu
        Session.until { screen.supportFragmentManager.findFragmentByTag("menu")?.view != null }
        val menu = (screen.supportFragmentManager.findFragmentByTag("menu") as MenuFragment).menuViewBinding
        shot(screen, "t-menu")
        opaque(menu.root)
        val rows = listOf(menu.profileContainer, menu.menuDrive, menu.myaccountContainer, menu.nomineeContainer)
        assertEquals(listOf("Not Verified", "Drive", "My Profile", "Nominee"), rows.flatMap { it.texts() }.drop(1))
        stacked(rows, height)
    }
}
