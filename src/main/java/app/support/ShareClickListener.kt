package app.support

import android.content.Intent
import android.view.View

/**
 * The Share button of a weather alert row (MultiViewAdapter2 mode 6, kind 10): sends the alert's
 * event, headline, area, validity and description as text through the system share sheet.
 */
class ShareClickListener(
    private val adapter: MultiViewAdapter2,
    private val holder: EventViewHolder,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val text = listOf(holder.eventText, holder.headingText, holder.areaEffected, holder.eventDate, holder.descriptionText)
            .filter { it.visibility == View.VISIBLE }
            .joinToString("\n") { it.text.toString() }
            .trim()
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        v.context.startActivity(Intent.createChooser(send, "Share"))
    }
}
