/*
 * Backs a RecyclerView of card tiles, each sized from the screen width and filled with a remote
 * logo and a label passed through StringResources.t. Both layouts read the same items list and
 * cast each element to Records or SubCategories when binding. Each constructor builds one
 * SearchFilter with a code per layout (6 or 7). Each bound card gets a DocumentClickListener built
 * from the item position, a code per layout (24 or 26) and this adapter.
 */
package app.support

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
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.AdapterStateListContainerBinding
import `in`.gov.torvolin.databinding.AdapterSubcategoryContainerBinding
import com.google.android.material.imageview.ShapeableImageView
import `in`.gov.torvolin.views.home.model.Records
import `in`.gov.torvolin.views.home.model.SubCategories
import java.util.ArrayList

/**
 * One adapter serves two layouts. The constructor argument type decides which: CallbackInvoker
 * gives the state list (0) and SubCategoryClickHandler gives sub-categories (1). viewType never changes
 * afterwards, and RecyclerView's own viewType parameter is ignored.
 */
class RecordsAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>, Filterable {
    /**
     * Read by getItemCount and onBindViewHolder. Every element must be Records for layout 0 or
     * SubCategories for layout 1, or binding throws ClassCastException.
     */
    var items = ArrayList<Any>()
    val originalItems = ArrayList<Any>()
    /**
     * Set in each onCreateViewHolder from the parent. It must be an Activity, because binding
     * casts it to read display metrics, and it is null until the first holder is created.
     */
    var context: Context? = null
    /**
     * Overwritten with each newly inflated binding, so it refers to the most recently created row
     * only.
     */
    lateinit var binding: ViewDataBinding
    /**
     * Holds the callback typed only as Function<*>; no method in this class calls it.
     */
    val onItemClick: Function<*>

    // 0: state list layout, 1: sub-category layout
    val viewType: Int

    constructor(onItemClick: CallbackInvoker) : super() {
        this.viewType = 0
        this.onItemClick = onItemClick
        // filter has no initializer, so each constructor must assign it; the state list uses code
        // 6.
        this.filter = SearchFilter(this, 6)
    }

    constructor(onItemClick: SubCategoryClickHandler) : super() {
        this.viewType = 1
        this.onItemClick = onItemClick
        // The sub-category list uses code 7 for its filter.
        this.filter = SearchFilter(this, 7)
    }

    private val filter: Filter

    /**
     * Both branches return the same filter object, so the when does not change the result.
     */
    override fun getFilter(): Filter {
        when (this.viewType) {
            0 -> return filter
            else -> return filter
        }
    }

    override fun getItemCount(): Int {
        when (this.viewType) {
            0 -> return items.size
            else -> return items.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                // RecyclerView always creates a holder before binding one, so the context!! reads
                // in onBindViewHolder find this value already set.
                context = parent.context
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                this.binding = AdapterStateListContainerBinding.inflate(layoutInflater,
                    parent,
                    false)
                // Views are copied into holder fields here so that binding does not look them up
                // again.
                val viewHolder2: StateViewHolder =
                    StateViewHolder((this.binding as AdapterStateListContainerBinding).root)
                viewHolder2.cardView = (this.binding as AdapterStateListContainerBinding).cardView
                viewHolder2.image = (this.binding as AdapterStateListContainerBinding).image
                viewHolder2.title = (this.binding as AdapterStateListContainerBinding).title
                return viewHolder2
            }
            else -> {
                context = parent.context
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                this.binding = AdapterSubcategoryContainerBinding.inflate(layoutInflater,
                    parent,
                    false)
                val viewHolder2: ItemViewHolder2 =
                    ItemViewHolder2((this.binding as AdapterSubcategoryContainerBinding).root)
                viewHolder2.cardView = (this.binding as AdapterSubcategoryContainerBinding).cardView
                viewHolder2.titleView = (this.binding as AdapterSubcategoryContainerBinding).titleView
                viewHolder2.imageView = (this.binding as AdapterSubcategoryContainerBinding).imageView
                return viewHolder2
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {
            0 -> {
                val itemHolder: StateViewHolder = holder as StateViewHolder
                val img = itemHolder.image
                // Display metrics are read on every bind to size the card.
                val displayMetrics: DisplayMetrics = DisplayMetrics()
                (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                val height: Int = displayMetrics.widthPixels
                val cardView: View? = itemHolder.cardView
                val layoutParams: ViewGroup.LayoutParams? = cardView?.layoutParams
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Card height is the screen width divided by 2.6, truncated; for example, 1080 px
                // wide gives 415 px.
                layoutParams?.height = (height / 2.6).toInt()
                cardView?.layoutParams = layoutParams
                val itemPos: Int = position
                try {
                    // Lists of up to 8 states use the rounded placeholder and larger lists the
                    // plain one; for example, 8 items get rounded and 9 get plain.
                    if (items.size <= 8) {
                        val c: Context = context!!
                        // A null image view or stateLogo throws at !!, and the catch below absorbs
                        // it, so the card is still titled and clickable.
                        ToastUtils.loadImage(img!!,
                            c,
                            (items.get(itemPos) as Records).stateLogo!!,
                            R.drawable.emblem_black,
                            ContextCompat.getDrawable(context!!, R.drawable.rounded_placeholder_skeleton)!!)
                    } else {
                        val c: Context = context!!
                        ToastUtils.loadImage(img!!,
                            c,
                            (items.get(itemPos) as Records).stateLogo!!,
                            R.drawable.emblem_black,
                            ContextCompat.getDrawable(context!!, R.drawable.placeholder_skeleton)!!)
                    }
                } catch (e: Exception) {
                    // Catching here keeps a failed image step from skipping the title and listener
                    // below.
                    e.printStackTrace()
                }
                val name: TextView? = itemHolder.title
                // A null orgState leaves the text null without calling StringResources.t.
                name?.text = (items.get(itemPos) as Records).orgState?.let { StringResources.t(it) }
                // A new listener is attached on every bind and replaces the one from the card's
                // previous position, so recycled cards report their current position.
                cardView?.setOnClickListener(DocumentClickListener(itemPos,
                    24,
                    this))
            }
            else -> {
                val itemHolder2: ItemViewHolder2 = holder as ItemViewHolder2
                val displayMetrics2: DisplayMetrics = DisplayMetrics()
                (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics2)
                val height2: Int = displayMetrics2.widthPixels
                val cardView2: View? = itemHolder2.cardView
                val layoutParams2: ViewGroup.LayoutParams? = cardView2?.layoutParams
                layoutParams2?.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Sub-category cards are half the screen width tall; for example, 1080 px wide
                // gives 540 px.
                layoutParams2?.height = height2 / 2
                cardView2?.layoutParams = layoutParams2
                val img2: ShapeableImageView = itemHolder2.imageView!!
                val c2: Context = context!!
                // logo must be non-null for every SubCategories item bound here, or !! throws out
                // of onBindViewHolder.
                val s = (items.get(position) as SubCategories).logo!!
                ToastUtils.loadImage(img2,
                    c2,
                    s,
                    R.drawable.issure_icon,
                    ContextCompat.getDrawable(context!!, R.drawable.placeholder_skeleton)!!)
                val name2: TextView? = itemHolder2.titleView
                // A null subCatDescription leaves the title text null.
                name2?.text = (items.get(position) as SubCategories).subCatDescription?.let { StringResources.t(it) }
                // Code 26 marks sub-category clicks and 24 marks state-list clicks, with the same
                // position and adapter passed in both cases.
                cardView2?.setOnClickListener(DocumentClickListener(position,
                    26,
                    this))
            }
        }
    }
}
