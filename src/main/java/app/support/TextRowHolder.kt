package app.support

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A list row of the home sections' plain lists: a title and a line under it. */
class TextRowHolder(val row: LinearLayout, val title: TextView, val subtitle: TextView) :
    RecyclerView.ViewHolder(row) {
    companion object {
        fun create(context: Context): TextRowHolder {
            val pad = (12 * context.resources.displayMetrics.density).toInt()
            val title = TextView(context).apply { setTextColor(0xFF000000.toInt()); textSize = 16f }
            val subtitle = TextView(context).apply { setTextColor(0xFF555555.toInt()) }
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(pad, pad, pad, pad)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(title)
                addView(subtitle)
            }
            return TextRowHolder(row, title, subtitle)
        }
    }
}
