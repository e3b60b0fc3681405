package app.support

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R

/**
 * One row of a weather alert list: the background and icon coloured by the alert's severity and
 * event, its title, and the alert's end date and time (ResultHandler2 kind 26 fills them in).
 */
class WeatherAlertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField val alertBackground: View = itemView.findViewById(R.id.alert_background)
    @JvmField val alertIcon: ImageView = itemView.findViewById(R.id.alert_icon)
    @JvmField val alertTitle: TextView = itemView.findViewById(R.id.alert_title)
    @JvmField val dateText: TextView = itemView.findViewById(R.id.alert_date_text)
    @JvmField val timeText: TextView = itemView.findViewById(R.id.alert_time_text)
}

/** A list of weather alert rows; its [context] resolves the rows' colours. */
abstract class WeatherAlertAdapter(@JvmField val context: Context) :
    RecyclerView.Adapter<WeatherAlertViewHolder>()
