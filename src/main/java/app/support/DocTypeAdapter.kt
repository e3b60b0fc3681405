/*
 * Turns a list of DocTypes into image cards in a RecyclerView, with the card text chosen by
 * filterType. onCreateViewHolder inflates the data-bound layout, stores the parent's Context and
 * copies the binding's views into a DocTypeViewHolder. onBindViewHolder then uses that stored
 * Context to size the card, load the item's link with Glide and fill in the title and subtitle.
 * Filtering is handed to the SearchFilter held in filterImpl, and card clicks go to a
 * DocumentClickListener built with the position and this adapter.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.Priority
import com.torvolin.android.R

import `in`.gov.torvolin.databinding.AdapterDoctypesContainerBinding
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.databinding.AdapterDoctypesContainerBinding as DocTypesContainerBinding

class DocTypeAdapter(val listener: DispatchLambda) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),

    Filterable {

    val tag: String = DocTypeAdapter::class.java.simpleName
    var docTypes = ArrayList<DocTypes>()
    val filteredDocTypes = ArrayList<DocTypes>()

    val filterImpl = SearchFilter(this, 2)
    var filterType = ""
    /**
     * Set only in onCreateViewHolder, and binding depends on it. RecyclerView always creates a
     * holder before it binds one.
     */
    var context: Context? = null
    /**
     * Overwritten on every onCreateViewHolder call, so it refers only to the most recently
     * inflated row.
     */
    lateinit var docTypeAdapterBinding: AdapterDoctypesContainerBinding

    override fun getFilter(): Filter {
        return filterImpl
    }

    override fun getItemCount(): Int {
        // Counts docTypes, the same list that onBindViewHolder indexes by position.
        return docTypes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val holder = holder as DocTypeViewHolder

        val cardView = holder.cardView
        val titleView = holder.titleView
        val subtitleView = holder.subtitleView

        try {

            // The image is centre-cropped behind a skeleton placeholder, with no disk cache, high
            // priority, and no animation or transformation.
            val options = RequestOptions()
                .centerCrop()
                .placeholder(ContextCompat.getDrawable(context!!, R.drawable.placeholder_skeleton))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.HIGH)
                .dontAnimate()
                .dontTransform()

            val metrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)

            // The card's height is one sixth of the screen width, while its width fills the
            // parent. For example, a screen 1080 px wide gives a card 180 px tall.
            val width = metrics.widthPixels / 6
            val height = width

            val layoutParams = cardView?.layoutParams
            layoutParams?.height = height
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT

            cardView?.layoutParams = layoutParams

            Glide.with(context!!)
                .load(docTypes[position].link)
                .apply(options)
                .into(holder.imageView!!)

            if (filterType == "MOST_POPULAR") {

                titleView?.text = docTypes[position].orgName?.translate()

                // A null or an empty orgState both fall back to the translated "All States" label.
                if (docTypes[position].orgState != null && docTypes[position].orgState != "") {
                    subtitleView?.text = docTypes[position].orgState?.translate()
                } else {
                    subtitleView?.text = "All States".translate()
                }

            } else if (filterType == "STATE_CALL") {

                titleView?.text = docTypes[position].docDescription?.translate()
                subtitleView?.text = docTypes[position].orgName?.translate()

            } else if (filterType == "BANNER_CALL") {

                titleView?.text = docTypes[position].docDescription?.translate()
                subtitleView?.text = docTypes[position].orgState?.translate()

            } else { // for all docs

                // Any other filterType, including the empty default, shows the same text as
                // STATE_CALL.
                titleView?.text = docTypes[position].docDescription?.translate()
                subtitleView?.text = docTypes[position].orgName?.translate()

            }

            // A new listener is made on each bind, so a click carries the position this row was
            // last bound at.
            cardView?.setOnClickListener(DocumentClickListener(position, 6, this))


        } catch (e: Exception) {
            // A failure while binding is only logged. The row keeps whatever image and text it
            // already had.
            LoggerFactory.tag(tag).error("Exception in calling onBindViewHolder::: of $tag::: ${e.message}")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        context = parent.context

        val layoutInflater = LayoutInflater.from(context)
        docTypeAdapterBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.adapter_doctypes_container, parent, false) as AdapterDoctypesContainerBinding
        val holder = DocTypeViewHolder(docTypeAdapterBinding.root)
        holder.cardView = docTypeAdapterBinding.cardView
        holder.titleView = docTypeAdapterBinding.doctypeContainerTextview
        holder.subtitleView = docTypeAdapterBinding.doctypeContainerSubtextview
        holder.imageView = docTypeAdapterBinding.doctypeContainerImageview

        return holder
    }
}
