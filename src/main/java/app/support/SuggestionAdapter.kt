/*
 * A RecyclerView adapter that runs in one of two modes, fixed by which constructor is used: mode 0
 * shows Records as suggestion rows with a logo and organisation name and forwards taps to a
 * three-argument listener, and any other mode shows Items as image cards sized from the screen
 * width. The mode is held in a field and applies to every row, so the per-position viewType that
 * RecyclerView passes in is ignored. onCreateViewHolder stores the parent's context, and both bind
 * paths read that context later, so they depend on a holder having been created first.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.torvolin.android.R
import com.google.android.material.imageview.ShapeableImageView
import `in`.gov.torvolin.viewobjects.model.Items
import `in`.gov.torvolin.views.home.model.Records
import kotlin.math.ceil
import `in`.gov.torvolin.databinding.AdapterKnowMoreContainerBinding as KnowMoreBinding
import `in`.gov.torvolin.databinding.AdapterDocumentSuggestionContainerBinding as SuggestionBinding

class SuggestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until the first onCreateViewHolder call, which sets it from the parent.
     */
    private var context: Context? = null
    /**
     * In mode 0 it holds the class's simple name and serves as the log tag; in the other mode it
     * is passed to bind as a URL path segment.
     */
    var lang = ""
    /**
     * Holds Records in mode 0 and Items otherwise; each row is cast to the type its mode expects.
     */
    val items: ArrayList<Any>?
    // (docTypes, orgName, orgName) callback that DocumentClickListener kind 7 calls on a row tap
    var callback: Any? = null
    /**
     * 0 selects suggestion rows; every other value selects know-more cards.
     */
    private var viewType = 0
    private var mDocumentLabelClickListener: Function3<Records, Int, View, Unit>? = null

    /**
     * These bindings are overwritten on each inflate, so they only ever refer to the most recently
     * created row.
     */
    private lateinit var knowMoreBinding: KnowMoreBinding
    private lateinit var adapterDocumentSuggestionBinding: SuggestionBinding
    private var URL = ""


    constructor() {
        viewType = 1
        this.items = ArrayList()
        URL = "https://images.example/mobile/img/"
    }

    /**
     * The cast does not copy the list, so this adapter and the caller share the same list object.
     */
    constructor(mostPopularList1: ArrayList<Records>, mDocumentLabelClickListener: Function3<Records, Int, View, Unit>) {
        this.mDocumentLabelClickListener = mDocumentLabelClickListener
        lang = SuggestionAdapter::class.java.simpleName
        this.items = mostPopularList1 as ArrayList<Any>

        viewType = 0
    }

    override fun getItemCount(): Int {
        var size = 0
        if (items != null && items!!.size > 0) {
            size = items!!.size
        }
        return size
    }

    /**
     * Branches on the adapter's own mode field, not on the viewType parameter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when(this.viewType){
            0 -> {
                context = parent.context
                val inflater = LayoutInflater.from(context)
                adapterDocumentSuggestionBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_document_suggestion_container, parent, false) as SuggestionBinding
                holder = SuggestionViewHolder(adapterDocumentSuggestionBinding.root)
                // The holder's view fields are filled here once, so binding never has to look them
                // up again.
                holder.imgDocumentLogo = adapterDocumentSuggestionBinding.img_documentlogo
                holder.txtOrgName = adapterDocumentSuggestionBinding.txtorgname
                return holder
            }
            else -> {
                context = parent.context
                val layoutInflater = LayoutInflater.from(context)
                knowMoreBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_know_more_container, parent, false)
                holder=  KnowMoreViewHolder(knowMoreBinding)
                return holder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as SuggestionViewHolder
                try {
                    if (items != null && items!!.size > 0) {
                        try {
                            // A logo is requested only when the link is non-empty; failures in
                            // loading are printed and do not stop the name from being bound.
                            if ((items!![position] as Records).link != null && "" != (items!![position] as Records).link) {
                                ToastUtils.loadImage(viewHolder.imgDocumentLogo!!, context!!, (items!![position] as Records).link!!,
                                    R.drawable.issure_icon, ContextCompat.getDrawable(context!!, R.drawable.rounded_placeholder_skeleton)!!)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The click listener is attached only when orgName is non-empty, and it
                        // captures the position at bind time.
                        if ((items!![position] as Records).orgName != null && "" != (items!![position] as Records).orgName) {
                            viewHolder.txtOrgName?.setText((items!![position] as Records).orgName?.let { StringResources.toDisplayText(it) });
                            // Finds the data binding already attached to the row's root view to
                            // reach the clickable layout.
                            DataBindingUtil.getBinding<SuggestionBinding>(viewHolder.itemView)?.suggestionLayout?.setOnClickListener {
                                mDocumentLabelClickListener?.invoke(items!![position] as Records, position, it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, including a failed cast to Records, is logged under the lang
                    // tag instead of being thrown.
                    LoggerFactory.tag(lang).log("Exception in onBindViewHolder::: from " + lang + "::: " + e.message)
                }
            }
            else -> {
                val viewHolder = holder as KnowMoreViewHolder
                if (!items!!.isEmpty()) {

                    val item = items!![position] as Items
                    viewHolder.bind(item, lang)

                }
            }
        }
    }

    inner class KnowMoreViewHolder constructor(private val knowMoreBinding: KnowMoreBinding) :
        RecyclerView.ViewHolder(knowMoreBinding.root) {

        fun bind(item: Items, currentLang: String) {
            try {
                // Needs the stored context to be an Activity; otherwise the cast throws and the
                // catch below prints the error.
                val displayMetrics = DisplayMetrics()
                (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                val width = displayMetrics.widthPixels.toDouble()
                // Card height is derived from the screen width
                val height = 0.46005509641873277 * width - 100
                val requestOptions = RequestOptions().centerCrop()
                    .placeholder(context?.getDrawable(R.drawable.placeholder_skeleton))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .dontTransform()
                // Joins the base path, the language, a slash and the item's property value; a null
                // value becomes the text "null" in the URL.
                val url = URL + currentLang + "/" + item.properties?.value
                Glide.with(context!!).load(url).apply(requestOptions).into(knowMoreBinding.imgKnowMore)
                // For a 1080-pixel-wide screen, the width is ceil(1080 / 2.2) = 491 and the height
                // is 0.46005509641873277 × 1080 − 100 ≈ 396.86, which truncates to 396.
                val params = LinearLayout.LayoutParams(ceil(width / 2.2).toInt(), height.toInt())
                // The end margin is a raw pixel value and is not scaled by display density.
                params.marginEnd = 40
                knowMoreBinding.knowMoreLayout.layoutParams = params
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A nested class rather than an inner one; its two view fields stay null until
     * onCreateViewHolder assigns them.
     */
    class SuggestionViewHolder internal constructor(private val view: View) :
        RecyclerView.ViewHolder(view) {
        var imgDocumentLogo: ShapeableImageView? = null
        var txtOrgName: TextView? = null
    }



}
