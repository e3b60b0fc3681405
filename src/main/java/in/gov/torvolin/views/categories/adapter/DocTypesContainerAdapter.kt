/*
 * Shows document types as cards in a RecyclerView and supports text search through DocTypeFilter.
 * Callers supply the complete list in allDocTypes, while docTypes holds what is displayed and sets
 * getItemCount; the filter reads the first and replaces the second. onCreateViewHolder inflates
 * the card layout and records the Context. onBindViewHolder needs that Context to load each logo
 * with Glide, size the card and fill its two texts according to filterMode. Tapping a card passes
 * its DocTypes to the constructor's callback.
 */
package `in`.gov.torvolin.views.categories.adapter

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.torvolin.android.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.circularreveal.cardview.CircularRevealCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import `in`.gov.torvolin.databinding.AdapterDoctypesContainerBinding
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.home.model.DocTypes
import timber.log.Timber

class DocTypesContainerAdapter(
    private val docItemClickListener: (DocTypes) -> Unit
) : RecyclerView.Adapter<DocTypesContainerAdapter.DocTypeViewHolder>(),
    Filterable {
    /**
     * Set from the parent in onCreateViewHolder; onBindViewHolder dereferences it and casts it to
     * Activity to read display metrics.
     */
    var context: Context? = null
    /**
     * Overwritten by each onCreateViewHolder call, so it refers only to the most recently inflated
     * layout; holders keep their own view references.
     */
    private lateinit var docTypeAdapterBinding: AdapterDoctypesContainerBinding
    /**
     * Chooses which fields onBindViewHolder shows: "MOST_POPULAR", "STATE_CALL", "BANNER_CALL", or
     * any other value for the default texts.
     */
    var filterMode: String = ""
    private val logTag = "DocTypesContainerAdapter"
    /**
     * Displayed items; DocTypeFilter.publishResults assigns a new list here, so other code should
     * not keep a reference to the old one.
     */
    var docTypes: ArrayList<DocTypes> = ArrayList()
    /**
     * Full source list for filtering; it is never reassigned, so callers fill it in place.
     */
    val allDocTypes: ArrayList<DocTypes> = ArrayList()
    /**
     * One filter per adapter, so getFilter returns the same instance, bound to this adapter, on
     * every call.
     */
    private val filter: DocTypeFilter = DocTypeFilter(this)

    override fun getItemCount(): Int {
        return docTypes.size
    }

    override fun getFilter(): Filter {
        return filter
    }

    /**
     * Views are attached by onCreateViewHolder after construction, which is why these fields are
     * nullable.
     */
    inner class DocTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cardContainer: CircularRevealCardView? = null
        var primaryText: MaterialTextView? = null
        var secondaryText: MaterialTextView? = null
        var icon: ShapeableImageView? = null
    }

    override fun onBindViewHolder(holder: DocTypeViewHolder, position: Int) {
        try {
            // initialize placeholder for glide request
            val requestOption = RequestOptions()
                .centerInside()
                .placeholder(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.placeholder_skeleton
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL) // cache both original & resized image
                .priority(Priority.HIGH).dontAnimate().dontTransform()

            // Calculating the height and width for images.
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager
                .defaultDisplay
                .getMetrics(displayMetrics)

            // Card height is one sixth of the screen width; for example, a width of 1080 px gives
            // a height of 180 px, and the card's width fills the parent.
            val height = displayMetrics.widthPixels / 6
            val layoutParams = holder.cardContainer?.layoutParams
            layoutParams?.height = height
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            holder.cardContainer?.layoutParams = layoutParams

            // Only an exact, case-sensitive "MOST_POPULAR" match sets this flag.
            var mostPopular: Boolean = false
            if (filterMode.equals("MOST_POPULAR"))
                mostPopular = true
            else
                mostPopular = false

            // loading image logo
            Glide.with(context!!)
                .load(docTypes!!.get(position).logo)
                .apply(requestOption)
                .into(holder.icon!!)


            val primaryTextView: TextView? = holder.primaryText
            val secondaryTextView: TextView? = holder.secondaryText
            // Popular items show the abbreviation with the state, and fall back to the translated
            // "All States" when the state name is null or empty.
            if (mostPopular) {
                primaryTextView?.text = docTypes!!.get(position).docAbbr?.let { translate(it) } // primary text as document name
                if (docTypes!!.get(position)!!.stateName != null && "" != docTypes!!.get(position)!!.stateName
                ) {
                    secondaryTextView?.text = docTypes!!.get(position)!!.stateName?.let { translate(it) } // secondary text as state name
                } else
                    secondaryTextView?.text = translate("All States")
            } else if (filterMode.equals("STATE_CALL")) {
                // Each text passes through translate only when non-null; a null field sets the
                // TextView's text to null.
                primaryTextView?.text = docTypes!!.get(position).docDescription?.let { translate(it) }
                secondaryTextView?.text = docTypes!!.get(position).docAbbr?.let { translate(it) }
            } else if (filterMode.equals("BANNER_CALL")) {
                // Banner listings pair the description with the state name instead of the
                // abbreviation.
                primaryTextView?.text = docTypes!!.get(position).docDescription?.let { translate(it) }
                secondaryTextView?.text = docTypes!!.get(position).stateName?.let { translate(it) }
            } else {
                // Any other mode, including the empty default, shows the same texts as STATE_CALL.
                primaryTextView?.text = docTypes!!.get(position).docDescription?.let { translate(it) } // primary text as document name
                secondaryTextView?.text = docTypes!!.get(position).docAbbr?.let { translate(it) }
            }

            // The listener reads docTypes when clicked, using the position captured when the row
            // was bound.
            holder.cardContainer?.setOnClickListener {
                docItemClickListener(docTypes!![position] as DocTypes)
            }

        } catch (e: Exception) {
            // Any failure while binding, such as a null or non-Activity context or an out-of-range
            // position, is logged here rather than thrown.
            Timber.tag(logTag).e(
                "Exception in calling onBindViewHolder::: of $logTag::: ${e.message}"
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocTypeViewHolder {
        // Cached for onBindViewHolder, which always runs on a holder after it has been created
        // here.
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        docTypeAdapterBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.adapter_doctypes_container,
            parent,
            false
        )

        // Holder fields are filled from the binding here, so onBindViewHolder reads only the
        // holder and never the binding field.
        val docTypeViewHolder = DocTypeViewHolder(docTypeAdapterBinding.root)
        docTypeViewHolder.cardContainer = docTypeAdapterBinding.cardView
        docTypeViewHolder.primaryText = docTypeAdapterBinding.doctypeContainerTextview
        docTypeViewHolder.secondaryText = docTypeAdapterBinding.doctypeContainerSubtextview
        docTypeViewHolder.icon = docTypeAdapterBinding.doctypeContainerImageview
        return docTypeViewHolder
    }
}
