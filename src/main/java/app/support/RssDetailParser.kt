package app.support

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

/**
 * One alert read from an alert's detail link (a CAP document): [title] is who issued it (the
 * senderName of its first info block, else its sender), [items] its info blocks.
 */
class RssDetail(@JvmField val title: String?, @JvmField val items: List<WeatherAlert>)

/** Reads the alert behind a feed item's link for RssFeedDetailedActivity (ResultHandler kind 18). */
object RssDetailParser {

    /** The alert in [xml]; null when the text holds no alert or cannot be read. */
    @JvmStatic
    fun parse(xml: String): RssDetail? {
        try {
            val parser = Xml.newPullParser()
            parser.setInput(StringReader(xml))
            var sender: String? = null
            var senderName: String? = null
            var seenAlert = false
            val infos = ArrayList<WeatherAlert>()
            var info: WeatherAlert? = null
            var inArea = false
            val text = StringBuilder()
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> {
                        text.setLength(0)
                        when (parser.name) {
                            "alert" -> seenAlert = true
                            "info" -> info = WeatherAlert()
                            "area" -> inArea = true
                        }
                    }
                    XmlPullParser.TEXT -> text.append(parser.text)
                    XmlPullParser.END_TAG -> {
                        val value = text.toString().trim()
                        val current = info
                        when (parser.name) {
                            "info" -> { if (current != null) infos.add(current); info = null }
                            "area" -> inArea = false
                            "sender" -> if (current == null) sender = value
                            else -> if (current != null) {
                                if (inArea) {
                                    if (parser.name == "areaDesc") (current.areas as MutableList<Any?>).add(value)
                                } else when (parser.name) {
                                    "language" -> current.language = value
                                    "category" -> current.category = value
                                    "event" -> current.event = value
                                    "urgency" -> current.urgency = value
                                    "severity" -> current.severity = value
                                    "certainty" -> current.certainty = value
                                    "audience" -> current.audience = value
                                    "effective" -> current.effective = value
                                    "onset" -> current.onset = value
                                    "expires" -> current.expires = value
                                    "headline" -> current.headline = value
                                    "description" -> current.description = value
                                    "instruction" -> current.instruction = value
                                    "contact" -> current.contact = value
                                    "senderName" -> if (senderName == null) senderName = value
                                }
                            }
                        }
                        text.setLength(0)
                    }
                }
            }
            if (!seenAlert) return null
            return RssDetail(senderName?.takeIf { it.isNotEmpty() } ?: sender, infos)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
