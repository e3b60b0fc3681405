package `in`.gov.torvolin.views.sachet

import android.widget.TextView
import app.support.RssItemViewHolder
import com.torvolin.stub.StubServer
import `in`.gov.torvolin.views.welcome.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The news feed: the server's national alerts are fetched and listed. */
@RunWith(RobolectricTestRunner::class)
class RssFeedActivityTest {
    @After
    fun tearDown() = SignedIn.stop()

    @Test
    fun theNationalAlertsAreListed() {
        SignedIn.start()
        StubServer.store().alerts.getOrPut("india") { ArrayList() }
            .add(arrayOf("Cyclone warning for the east coast", "Heavy rain", "now"))
        val feed = Robolectric.buildActivity(RssFeedActivity::class.java).setup().get()
        SignedIn.until { feed.adapter.allItems.isNotEmpty() }
        val list = feed.binding.feedRecyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        SignedIn.until { feed.adapter.pagedItems.isNotEmpty() }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = (0 until feed.adapter.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) as? RssItemViewHolder }
        assertEquals("Cyclone warning for the east coast", row.first().titleView.text.toString())
    }
}
