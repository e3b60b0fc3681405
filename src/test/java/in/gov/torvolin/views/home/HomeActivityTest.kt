package `in`.gov.torvolin.views.home

import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.support.CategoryFragment
import app.support.ResourceListFragment
import app.support.StatisticsFragment
import app.support.TextRowHolder
import app.support.TopBannerFragment
import com.torvolin.android.R
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.services.FetchStatisticsCountService
import `in`.gov.torvolin.viewobjects.ImageSlider
import `in`.gov.torvolin.views.categories.DocTypeContainerActivity
import `in`.gov.torvolin.views.categories.RecordsContainerActivity
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The older home page (the app opens it for a signed-in user after a new security PIN): banners, categories, the server's statistics and the resources list, and where their taps lead. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
class HomeActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    private inline fun <reified F : Fragment> HomeActivity.section(): View =
        supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()

    private fun View.list(id: Int): RecyclerView =
        findViewById<RecyclerView>(id).apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    /** Signed in (a fresh start: the dashboard is read again), then the home as the app opens it. */
    private fun home(aadhaar: Boolean = false, onServer: () -> Unit = {}): HomeActivity {
        app.support.AppState.smartDashboard = null
        SignedIn.start(aadhaar, onServer)
        return Welcome.home(SignedIn.welcome)
    }

    @Test
    fun homeShowsBannersCategoriesStatisticsAndResources() {
        val home = home { StubServer.store().newUser("9876500012") }
        // The statistics section starts the counts service; the system would run it.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .first { it.component?.className == FetchStatisticsCountService::class.java.name }
        Robolectric.buildService(FetchStatisticsCountService::class.java, started).create().startCommand(0, 1)
        val stats = home.section<StatisticsFragment>().findViewById<View>(R.id.container)
        SignedIn.until { stats.visibility == View.VISIBLE }
        assertEquals(1, home.homeBinding.actionButton.lineCount) // Sign In on one line beside the icons
        assertEquals(1, home.section<StatisticsFragment>().shownTexts().count { it.endsWith("Registered Users") }) // the card's label alone
        assertEquals(listOf(1, 1, 2), home.section<CategoryFragment>().findViewById<RecyclerView>(R.id.category_list_recycler_view)
            .let { l -> (0..2).map { (l.findViewHolderForAdapterPosition(it) as TextRowHolder).title.lineCount } }) // names break between words only

        assertEquals(2, home.section<TopBannerFragment>().findViewById<ImageSlider>(R.id.top_banner_image_slider).pageCount)
        val categories = home.section<CategoryFragment>().list(R.id.category_list_recycler_view)
        assertEquals(4, categories.adapter!!.itemCount)
        assertTrue((stats as android.view.ViewGroup).getChildAt(0).let { (it as android.view.ViewGroup).getChildAt(0) as TextView }
            .text.toString().startsWith("2"))
        home.section<ResourceListFragment>().let { assertTrue(it.findViewById<View>(R.id.title_text).bottom <= it.findViewById<View>(R.id.resource_view_content_recycler_view).top) } // the heading above its list
        val resources = home.section<ResourceListFragment>().list(R.id.resource_view_content_recycler_view)
        SignedIn.assertTappable(home.section<ResourceListFragment>().findViewById(R.id.cv_back_button_resources))
        assertEquals(3, resources.adapter!!.itemCount)
        assertTrue(home.section<ResourceListFragment>().let { v -> listOf(R.id.title_text, R.id.description_text).all { v.findViewById<View>(it).left > 0 } } && resources.getChildAt(0).left > 0) // in from the edge
        resources.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.resource_adapter_button).performClick()
        val page = shadowOf(home).nextStartedActivity
        assertEquals("in.gov.torvolin.views.resources.ResourcesWebViewActivity", page.component!!.className)
        assertEquals(app.support.ApiEndpoints.baseUrl + "//about", page.getStringExtra("APP_ROOT_URL")) // (no language chosen)
        assertEquals("About", page.getStringExtra("APP_TITLE"))
    }

    @Test
    fun aCategoryOpensItsDocTypesAndADocTypeThePullScreen() {
        val home = home(aadhaar = true)
        home.section<CategoryFragment>().list(R.id.category_list_recycler_view)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val recordsIntent = shadowOf(home).nextStartedActivity
        assertEquals(RecordsContainerActivity::class.java.name, recordsIntent.component!!.className)
        val records = Robolectric.buildActivity(RecordsContainerActivity::class.java, recordsIntent).setup().get()
        assertEquals("Transport", records.appToolbar.title)
        val issuers = records.recordsContainerViewBinding.recordsRecyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals(1, issuers.adapter!!.itemCount)
        issuers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_view).performClick()
        val docTypesIntent = shadowOf(records).nextStartedActivity
        assertEquals(DocTypeContainerActivity::class.java.name, docTypesIntent.component!!.className)
        val docTypes = Robolectric.buildActivity(DocTypeContainerActivity::class.java, docTypesIntent).setup().get()
        val list = docTypes.docTypeContainerViewBinding.doctypesRecyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_view).performClick()
        // Sign-in stored the user's locker id: the pull screen opens.
        assertEquals("in.gov.torvolin.views.pulldoc.PullDocumentActivity", shadowOf(docTypes).nextStartedActivity.component!!.className)
        assertEquals("DRVLC", app.support.AppState.selectedDocType!!.docTypeId)
        // With no locker id stored, the tap reads it from the profile, then the pull screen opens and the loader is gone.
        SignedIn.prefs.putString("LOCKER_ID", "")
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_view).performClick()
        var pull: android.content.Intent? = null
        SignedIn.until { shadowOf(docTypes).nextStartedActivity?.also { pull = it } != null }
        assertEquals("in.gov.torvolin.views.pulldoc.PullDocumentActivity", pull!!.component!!.className)
        assertEquals(SignedIn.user.id, SignedIn.prefs.getString("LOCKER_ID", ""))
        assertTrue(app.support.ToastUtils.progressDialog?.isShowing != true)
    }

    @Test
    fun turningTheHomeShowsEachSectionOnce() {
        val opened = Robolectric.buildActivity(HomeActivity::class.java, home().intent).setup() // the home as the app opened it
        val sections = opened.get().supportFragmentManager.fragments.map { it.javaClass.name }.sorted()
        val turned = opened.configurationChange(Configuration(opened.get().resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE }).get() // made again, from its saved state
        assertEquals(sections, turned.supportFragmentManager.fragments.map { it.javaClass.name }.sorted())
        assertTrue(turned.supportFragmentManager.fragments.all { it.view != null && it.view!!.parent === turned.findViewById<View>(it.id) }) // each in its frame
    }
}
