/*
 * Shows service tiles in a RecyclerView and reports taps through the given callback.
 * onCreateViewHolder inflates the tile binding, caches its views in the holder and records the
 * parent's context. onBindViewHolder then uses that context to size each tile from the screen
 * width, resolve its icon by drawable name, set the translated title and attach the click
 * listener. Each binding stage sits in its own try block, so a failure is logged and the remaining
 * stages for that row are skipped.
 */
package `in`.gov.torvolin.views.welcome.adapter

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import `in`.gov.torvolin.databinding.AdapterDlserviceContainerBinding
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.viewobjects.model.Items
import timber.log.Timber

class DLServiceAdapter(private val itemClickListener: (Items) -> Unit) :
    RecyclerView.Adapter<DLServiceAdapter.DLServiceViewHolder>() {

    private val logTag = "DLServiceAdapter"
    // The caller fills this with the tiles to show, then notifies the adapter.
    val items: ArrayList<Items> = arrayListOf()
    /**
     * Overwritten on every onCreateViewHolder, so it only refers to the most recently created row;
     * binding reads views from the holder instead.
     */
    private lateinit var _adapterBinding: AdapterDlserviceContainerBinding
    /**
     * Null until the first holder is created; binding casts it to Activity to read display
     * metrics.
     */
    private var context: Context? = null

    override fun getItemCount(): Int {
        return items.size
    }

    inner class DLServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rootLayout: CircularRevealLinearLayout? = null
        var iconView: ShapeableImageView? = null
        var titleView: MaterialTextView? = null
    }

    override fun onBindViewHolder(holder: DLServiceViewHolder, position: Int) {
        var rootLayout: CircularRevealLinearLayout? = null
        var iconView: ShapeableImageView? = null
        var params: LinearLayout.LayoutParams? = null

        try {
            val display = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(display)
            // Tile height is a third of the screen width less 40 pixels, for example 1080 / 3 - 40
            // = 320 pixels on a 1080-pixel-wide screen.
            val width: Int = display.widthPixels / 3 - 40

            params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                width
            )

            rootLayout = holder.rootLayout
            iconView = holder.iconView
        } catch (e: Exception) {
            Timber.tag(logTag).e("Exception in onBindViewHolder::: from $logTag::: ${e.message}")
            // Returning here leaves a recycled holder with whatever it showed before.
            return
        }

        try {

            rootLayout?.layoutParams = params
        } catch (e: Exception) {
            Timber.tag(logTag).e("Exception in onBindViewHolder::: from $logTag::: ${e.message}")
            return
        }


        try {
            // A null properties object throws here, and the outer catch then skips both the title
            // and the click listener.
            val itemName = items[position].properties!!.value?.translate()
            try {
                val itemIcon = items[position].properties!!.icon
                // getIdentifier returns 0 when the package has no drawable with this name, which
                // selects the default icon below.
                val identifier =
                    context!!.resources.getIdentifier(itemIcon, "drawable", context!!.packageName)
                if (identifier == 0) {
                    iconView?.setImageResource(R.drawable.default_category)
                } else {
                    iconView?.setImageResource(identifier)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    iconView?.setImageResource(R.drawable.default_category)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            holder.titleView?.text = itemName?.translate()
            // The binding attached to the row's root view supplies the card, and the item is read
            // from the list by position when the tap happens.
            DataBindingUtil.getBinding<AdapterDlserviceContainerBinding>(holder.itemView)!!.cardView.setOnClickListener {
                itemClickListener(items[position])
            }
        } catch (e: Exception) {
            Timber.tag(logTag).e("Exception in onBindViewHolder::: from $logTag::: ${e.message}")
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DLServiceViewHolder {

        // Saved for use by onBindViewHolder, which needs a context but receives none.
        context = parent.context
        val inflater = LayoutInflater.from(context)
        _adapterBinding =
            AdapterDlserviceContainerBinding.inflate(inflater, parent, false)
        return DLServiceViewHolder(_adapterBinding.root).also {
            it.rootLayout = _adapterBinding.linearLayout
            it.iconView = _adapterBinding.dlserviceImageview
            it.titleView = _adapterBinding.dlserviceTextview
        }
    }
}
