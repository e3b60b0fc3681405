/*
 * Shows each Items entry as a button inside a box sized from the screen width, with a left icon
 * picked by its title, and calls listener.download with the row's position on click.
 * onCreateViewHolder stores the parent's context, which onBindViewHolder and setIconDrawable then
 * use, so binding relies on a holder having been created first.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import `in`.gov.torvolin.viewobjects.model.Items
import `in`.gov.torvolin.databinding.AdapterResourceContainerBinding as ResourceBinding

class ResourceAdapter(val listener: ResourcesWebViewLauncher) :
        RecyclerView.Adapter<ResourceViewHolder>() {
    /**
     * Holds only the last inflated binding; each onCreateViewHolder call replaces it.
     */
    private lateinit var resourceBinding: ResourceBinding
    private val tag: String = ResourceAdapter::class.java.simpleName
    /**
     * getItemCount and onBindViewHolder read this list directly; nothing here notifies the
     * RecyclerView when it changes.
     */
    val items = ArrayList<Items>()
    /**
     * Null until the first onCreateViewHolder call, and it must be an Activity, since binding
     * casts it to one.
     */
    private var context: Context? = null

    override fun getItemCount(): Int {

        return items.size

    }

    override fun onBindViewHolder(holder: ResourceViewHolder, position: Int) {
        val nameButton = holder.nameButton
        val container = holder.container

        if (items.isNotEmpty()) {
            try {
                val displayMetrics = DisplayMetrics()
                // A non-Activity context makes this cast throw; the catch below logs the error and
                // the row stays unsized.
                val activity = context as Activity
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

                val deviceWidth = displayMetrics.widthPixels
                // On a 1080 px wide screen, the width is 1080 / 2.3 ≈ 469.6 and the height is
                // 469.6 / 2.6 ≈ 180.6, stored as 469 and 180 after toInt truncation.
                var containerWidth = deviceWidth / 2.3
                val height = containerWidth / 2.6

                val params = container?.layoutParams
                params?.width = containerWidth.toInt()
                params?.height = height.toInt()
                container?.layoutParams = params
                // A null properties throws here and is caught below, which leaves the row without
                // text or a click handler.
                nameButton?.text = items[position].properties!!.value?.toDisplayText()

                // The position is captured at bind time.
                nameButton?.setOnClickListener { listener.download(position) }


                // The match is exact and case-sensitive. Other titles clear the icon here.
                when (items[position].properties!!.value) {
                    "Terms of Service" -> {
                        setIconDrawable(holder, context!!, R.drawable.icon_tos)
                    }
                    "Need Help" -> {
                        setIconDrawable(holder, context!!, R.drawable.icon_menu_help)
                    }
                    "FAQs" -> {
                        setIconDrawable(holder, context!!, R.drawable.icon_faqs)
                    }
                    "About" -> {
                        setIconDrawable(holder, context!!, R.drawable.icon_menu_about)
                    }
                    "Statistics" -> {
                        setIconDrawable(holder, context!!, R.drawable.icon_stats)
                    }
                    else -> {
                        // Clears the icon so a reused holder does not keep one from an earlier
                        // row.
                        nameButton?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }

                }


            } catch (e: Exception) {
                // Any exception is logged and swallowed, and binding of later rows goes on.
                e.printStackTrace()
                LoggerFactory
                        .tag(tag)
                        .error(
                                "Exception in calling onCreateView::: from $tag::: ${e.message}"
                        )
            }
        }

    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            position: Int
    ): ResourceViewHolder {
        val binder = LayoutInflater.from(parent.context)
        context = parent.context
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        resourceBinding =
                DataBindingUtil.inflate<ResourceBinding>(
                        binder,
                        R.layout.adapter_resource_container,
                        parent,
                        false
                )
        val viewHolder = ResourceViewHolder(resourceBinding.root)
        viewHolder.container = resourceBinding.container
        viewHolder.nameButton = resourceBinding.name
        return viewHolder
    }

    companion object {
        /**
         * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap and sets that bitmap
         * as the button's left compound drawable. The drawable must exist and have a positive
         * intrinsic size.
         */
        public fun setIconDrawable(holder: ResourceViewHolder, context: Context, drawbale: Int) {
            val vectorDrawable = ContextCompat.getDrawable(
                    context,
                    drawbale
            )
            val bitmap = Bitmap.createBitmap(
                    vectorDrawable!!.intrinsicWidth,
                    vectorDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Bounds equal to the canvas make the drawable fill the whole bitmap.
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
            val returnDrawable = BitmapDrawable(
                    context.resources,
                    bitmap
            )
            holder.nameButton?.setCompoundDrawablesWithIntrinsicBounds(
                    returnDrawable,
                    null,
                    null,
                    null
            )
        }
    }


}
