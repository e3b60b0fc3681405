package `in`.gov.torvolin.views.sachet

import androidx.recyclerview.widget.RecyclerView
import app.support.RssItemViewHolder
import app.support.SachetFragment
import `in`.gov.torvolin.views.SignedIn
import `in`.gov.torvolin.views.Welcome
import `in`.gov.torvolin.views.shownTexts
import `in`.gov.torvolin.views.shot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** Disaster alerts: an alert raised on the server shows on the home; the list's row reads its alert document and a tap opens it and shows its details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RssFeedActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun anAlertIsListedAndOpensItsDocument() {
        SignedIn.start { SignedIn.post("/stub/alert?region=india&title=Cyclone%20warning&description=Heavy%20rain") }
        val home = SignedIn.welcome
        SignedIn.until { Welcome.fragments(home).any { it is SachetFragment && it.recyclerView.adapter!!.itemCount > 0 } }
        shot(home, "rss-home")
        val alerts = laidOut(Welcome.fragments(home).filterIsInstance<SachetFragment>().single().recyclerView)
        alerts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val feed = Robolectric.buildActivity(RssFeedActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        SignedIn.until { feed.adapter.pagedItems.isNotEmpty().also { laidOut(feed.binding.feedRecyclerView) } }
        shot(feed, "rss-feed")
        val title = feed.binding.toolbarTitle // "National Disaster Alerts", in the toolbar above the list
        assertTrue(title.isShown && title.width > 0 && title.bottom <= feed.binding.feedRecyclerView.top)
        val list = laidOut(feed.binding.feedRecyclerView)
        val row = (0 until feed.adapter.itemCount).firstNotNullOf { list.findViewHolderForAdapterPosition(it) as? RssItemViewHolder }
        assertEquals("Cyclone warning", row.titleView.text.toString())
        SignedIn.until { row.headlineView.text.isNotEmpty() } // the row's severity, read from the alert's document
        assertEquals("Cyclone warning", row.headlineView.text.toString())
        row.card.performClick()
        val detail = shadowOf(feed).nextStartedActivity
        assertEquals(RssFeedDetailedActivity::class.java.name, detail.component!!.className)
        assertEquals(row.link, detail.getStringExtra("link"))

        // the alert's document read into its rows (the screen's MultiViewAdapter2, mode 6)
        val screen = Robolectric.buildActivity(RssFeedDetailedActivity::class.java, detail).setup().get()
        SignedIn.until { screen.mBinding.recyclerView.adapter?.itemCount == 1 }
        shot(screen, "rss-detail")
        val details = laidOut(screen.mBinding.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.shownTexts()
        assertTrue(details.containsAll(listOf("Cyclone warning", "Heavy rain")))
    }
}
