package `in`.gov.torvolin.views.browse

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.AppState
import app.support.BrowseFragment
import app.support.WelcomeBottomSheetFragment
import com.torvolin.android.R
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.shownTexts
import `in`.gov.torvolin.views.texts
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import `in`.gov.torvolin.views.categories.DocTypeContainerActivity
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import `in`.gov.torvolin.views.shot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Browse, as the home's browse tile opens it: the trending, most popular, newly added, category and state lists; a document opens the pull screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseDocumentActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    /** Signed in (a fresh start: the dashboard is read again), then browse from the home's tile. */
    private fun browse(aadhaar: Boolean): Pair<BrowseDocumentActivity, List<RecyclerView>> {
        AppState.smartDashboard = null
        SignedIn.start(aadhaar)
        val home = Welcome.home(SignedIn.welcome)
        SignedIn.assertTappable(home.homeBinding.thumbView)
        home.homeBinding.thumbView.performClick()
        val screen = Welcome.next(home, BrowseDocumentActivity::class.java)
        val sections = screen.supportFragmentManager.fragments.filterIsInstance<BrowseFragment>().single()
            .browseViewBinding.llContents
        val lists = (0 until sections.childCount).map { findList(sections.getChildAt(it))!! }
        lists.forEach { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
        return Pair(screen, lists)
    }

    private fun findList(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }

    /** A finger down and up on [view]'s middle, through its window, as a tap reaches whatever holds it. */
    private fun touch(view: View) {
        SignedIn.assertTappable(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.texts(): List<String> = (0 until adapter!!.itemCount).map {
        ((findViewHolderForAdapterPosition(it)!!.itemView as ViewGroup).getChildAt(0) as TextView).text.toString()
    }

    @Test
    fun browseListsAndAVerifiedUserOpensATrendingDocumentAndAState() {
        val (screen, lists) = browse(aadhaar = true)
        // trending, most popular, newly added, categories, states: the bundled dashboard's browse sequence
        assertEquals(listOf("Driving Licence", "Registration of Vehicles"), lists[0].texts())
        assertEquals(4, lists[1].adapter!!.itemCount)
        assertEquals(listOf("Class X Marksheet", "Class XII Marksheet", "Residence Certificate", "Service Record", "Pay Slip"), lists[2].texts())
        assertEquals(listOf("Transport", "Education", "State Certificates", "Business and Labour"), lists[3].texts())
        assertEquals(listOf("Delhi", "Kerala"), lists[4].texts())
        shot(screen, "t-browse")
        assertTrue(screen.findViewById<View>(R.id.browse_bottom_app_cta).left > 0) // Continue in from the edge
        lists[0].findViewHolderForAdapterPosition(1)!!.itemView.let { SignedIn.assertTappable(it); it.performClick() }
        assertEquals("in.gov.torvolin.views.pulldoc.PullDocumentActivity", shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("RVCER", AppState.selectedDocType!!.docTypeId)
        lists[4].findViewHolderForAdapterPosition(1)!!.itemView.let { SignedIn.assertTappable(it); it.performClick() }
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals("in.gov.torvolin.views.categories.DocTypeContainerActivity", opened.component!!.className)
        assertEquals("STATE_CALL", opened.getStringExtra("CALL_FROM"))
        assertEquals(listOf("RSCER"), AppState.docTypes!!.map { it.docTypeId })
        val heading = (lists[4].parent as ViewGroup).getChildAt(0) // States: the states screen, a state its document types
        SignedIn.assertTappable(heading)
        heading.performClick()
        val states = Welcome.next(screen, StateListActivity::class.java)
        shot(states, "t-states")
        assertTrue(states._binding.let { it.appToolbar.root.bottom <= it.stateRecyclerView.top }) // the title bar above the list
        assertEquals(listOf("State-wise Records"), states._binding.appToolbar.root.shownTexts())
        val rows = { states._binding.stateRecyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } }
        SignedIn.until { rows().any { it.texts().contains("Kerala") } }
        assertTrue(!states._binding.searchButton.isShown && !states._binding.searchView.isShown) // no search for two states
        touch(rows().first { it.texts().contains("Kerala") }.findViewById(R.id.record_container_textview)) // a finger on its name opens it
        val row = states._binding.stateRecyclerView.getChildAt(0) // a row holds its state, in from the edge; not as tall as the list
        assertTrue(row.height < states._binding.stateRecyclerView.height && row.findViewById<View>(R.id.record_container_textview).left > 0)
        // its Residence Certificate, pulled by its number: the server holds it under its name and issuer
        val docTypes = Welcome.next(states, DocTypeContainerActivity::class.java)
        Welcome.tapRow(docTypes.docTypeContainerViewBinding.doctypesRecyclerView, "Residence Certificate", R.id.card_view)
        val form = Welcome.next(docTypes, PullDocumentActivity::class.java)
        SignedIn.until { form.textFieldHolders.size == 1 }
        shot(form, "t-state-pull")
        form.textFieldHolders[0].editText.setText("RES1234")
        SignedIn.assertTappable(form.binding.submitButton)
        form.binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // (the pull starts 500 ms after the tap)
        SignedIn.until { SignedIn.user.issued.isNotEmpty() }
        assertEquals("Residence Certificate / Revenue Department, Kerala", SignedIn.user.issued.single().let { it.description + " / " + it.orgName })
    }

    @Test
    fun anUnverifiedUserIsAskedToVerifyAndVerifyOpensTheWelcomeScreen() {
        val (screen, lists) = browse(aadhaar = false)
        lists[0].findViewHolderForAdapterPosition(0)!!.itemView.let { SignedIn.assertTappable(it); it.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<WelcomeBottomSheetFragment>().single()
        shot(screen, "t-browse-sheet")
        assertEquals("Verify your identity", sheet.titleTextView.text.toString())
        assertEquals("Verify yourself with Aadhaar to fetch this document.", sheet.subTitleTextView.text.toString())
        SignedIn.assertTappable(sheet.mButton)
        sheet.mButton.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, next.component!!.className)
        assertEquals("profile", next.getStringExtra("CALL_FROM"))
        assertTrue(screen.isFinishing)
    }
}
