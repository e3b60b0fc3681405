package app.support

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

/**
 * A disaster alert in CAP (Common Alerting Protocol) XML, as an alert link of the feed answers:
 * its <info> blocks in [alertInfo], each a [WeatherAlert] whose areas are the <areaDesc> texts;
 * [sender] is who issued it (the first info block's senderName, else the alert's sender).
 */
class CapAlert(@JvmField val alertInfo: List<WeatherAlert>, @JvmField val sender: String? = null) {
    companion object {
        /** Reads a CAP alert; null when the text is not XML or holds no <info> block. */
        @JvmStatic
        fun parse(xml: String): CapAlert? {
            val infos = ArrayList<WeatherAlert>()
            var sender: String? = null
            var senderName: String? = null
            try {
                val parser = Xml.newPullParser()
                parser.setInput(StringReader(xml))
                var info: WeatherAlert? = null
                val text = StringBuilder()
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    when (parser.eventType) {
                        XmlPullParser.START_TAG -> {
                            // Namespaced documents (cap:info) are read by their local name.
                            if (parser.name.substringAfter(':') == "info") info = WeatherAlert()
                            text.setLength(0)
                        }
                        XmlPullParser.TEXT -> text.append(parser.text)
                        XmlPullParser.END_TAG -> {
                            val name = parser.name.substringAfter(':')
                            val value = text.toString().trim()
                            if (info == null && name == "sender") sender = value
                            if (info != null && name == "senderName" && senderName.isNullOrEmpty()) senderName = value
                            info?.let {
                                when (name) {
                                    "language" -> it.language = value
                                    "category" -> it.category = value
                                    "event" -> it.event = value
                                    "urgency" -> it.urgency = value
                                    "severity" -> it.severity = value
                                    "certainty" -> it.certainty = value
                                    "audience" -> it.audience = value
                                    "effective" -> it.effective = value
                                    "onset" -> it.onset = value
                                    "expires" -> it.expires = value
                                    "headline" -> it.headline = value
                                    "description" -> it.description = value
                                    "instruction" -> it.instruction = value
                                    "contact" -> it.contact = value
                                    "areaDesc" -> @Suppress("UNCHECKED_CAST") (it.areas as MutableList<Any?>).add(value)
                                    "info" -> { infos.add(it); info = null }
                                }
                            }
                            text.setLength(0)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return if (infos.isEmpty()) null else CapAlert(infos, senderName?.takeIf { it.isNotEmpty() } ?: sender)
        }
    }
}
