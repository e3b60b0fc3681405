/*
 * Shows a list of record cards, each with a logo loaded from the record's link, a translated
 * organisation name and a click handler carrying the record's doc types. The adapter displays
 * items, and allItems is a separate list. getFilter returns the single SearchFilter built with the
 * adapter, and query holds a search string. Each card's height is set to half the screen width.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import `in`.gov.torvolin.views.home.model.Records
import `in`.gov.torvolin.databinding.AdapterRecordsContainerBinding as RecordsContainerBinding

class RecordsAdapter(val callback: MultiFunction4) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    var items: ArrayList<Records> = ArrayList<Records>()
    val allItems: ArrayList<Records> = ArrayList<Records>()
    var query: String = ""
    lateinit var context: Context
    private val filter: Filter = SearchFilter(this, 4)
    lateinit var binding: RecordsContainerBinding
    override fun getFilter(): Filter {
        return this.filter
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // context is taken from the parent and later cast to Activity in onBindViewHolder, so the
        // RecyclerView must be inflated with an Activity context.
        this.context = parent.getContext()
        val layoutInflater = LayoutInflater.from(this.context)
        // binding is overwritten on every inflate, so it refers only to the most recently created
        // holder.
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.adapter_records_container,
                parent,
                false
            )
        val initViewHolder = ItemViewHolder2(binding.root)
        initViewHolder.cardView = binding.recordCard
        initViewHolder.imageView = binding.recordLogo
        initViewHolder.titleView = binding.recordTitle
        return initViewHolder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val itemViewHolder2 = holder as ItemViewHolder2
        val displayMetrics = DisplayMetrics()
        (this.context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val i = displayMetrics.widthPixels
        val cardView = itemViewHolder2.cardView
        val layoutParams = cardView?.layoutParams
        // A width of -1 is MATCH_PARENT. On a 1080-pixel-wide screen the card is 540 pixels tall.
        layoutParams?.width = -1
        layoutParams?.height = i / 2
        cardView?.layoutParams = layoutParams
        // Both the link and the placeholder drawable are asserted non-null, so a record without a
        // link throws here.
        ToastUtils.loadImage(
            itemViewHolder2.imageView!!,
            this.context,
            items[position].link!!,
            R.drawable.issure_icon,
            ContextCompat.getDrawable(this.context, R.drawable.placeholder_skeleton)!!
        )
        val titleView = itemViewHolder2.titleView
        titleView?.text = items[position].orgName?.let { StringResources.translate(it) }
        val docTypes = items[position].docTypes
        cardView?.setOnClickListener(ClickListener2(this, docTypes, position, 8))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
