package app.support

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

/** One alert of an RSS feed: its title, the link to its detail, its text and date. */
class RssFeedItem(
    @JvmField var title: String = "",
    @JvmField var link: String = "",
    @JvmField var description: String = "",
    @JvmField var pubDate: String = ""
)

/** The tap on a feed row hands its item on under this name (ActionClickListener2 kind 20). */
typealias RssItem = RssFeedItem

/** A read RSS feed: [production] holds its items in the feed's order; [text] is the document read (an alert's CAP text). */
class RssFeed(val production: ArrayList<RssFeedItem>, val text: String = "") {
    companion object {
        /** Reads the items of an RSS document; a text that is not RSS gives no items. */
        @JvmStatic
        fun parse(xml: String): RssFeed {
            val items = ArrayList<RssFeedItem>()
            try {
                val parser = Xml.newPullParser()
                parser.setInput(StringReader(xml))
                var item: RssFeedItem? = null
                var tag = ""
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    when (parser.eventType) {
                        XmlPullParser.START_TAG -> {
                            tag = parser.name
                            if (tag == "item") item = RssFeedItem()
                        }
                        XmlPullParser.TEXT -> item?.let {
                            when (tag) {
                                "title" -> it.title += parser.text
                                "link" -> it.link += parser.text
                                "description" -> it.description += parser.text
                                "pubDate" -> it.pubDate += parser.text
                            }
                        }
                        XmlPullParser.END_TAG -> {
                            if (parser.name == "item") item?.let {
                                it.title = it.title.trim(); it.link = it.link.trim()
                                it.description = it.description.trim(); it.pubDate = it.pubDate.trim()
                                items.add(it)
                                item = null
                            }
                            tag = ""
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return RssFeed(items, xml)
        }
    }
}
