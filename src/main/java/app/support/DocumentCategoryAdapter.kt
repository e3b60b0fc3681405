/*
 * Drives a RecyclerView in one of two modes, fixed by which constructor runs. Mode 0 shows
 * category cards sized from the screen width, and mode 1 lists drive documents with open and
 * delete actions. onCreateViewHolder inflates the layout for the mode, and onBindViewHolder casts
 * both items and the holder to that mode's types. In mode 0 the context field is assigned only
 * when a holder is created, so binding depends on creation having run first. Mode 0 starts from an
 * empty list.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.AdapterAbhaUploadedDocumentListItemBinding as AdapterAbhaDocumentBinding
import `in`.gov.torvolin.databinding.AdapterCategoryContainerBinding as ProfileCardBinding2
import `in`.gov.torvolin.views.abha.fragments.OnAbhaDriveDocumentItemClickListener
import `in`.gov.torvolin.views.abha.model.drive.DocumentData
import `in`.gov.torvolin.views.home.model.Categories
import java.util.ArrayList

class DocumentCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds Categories in mode 0 and DocumentData in mode 1; the unchecked casts in
     * onBindViewHolder rely on this.
     */
    val items: List<*>
    /**
     * In mode 0 this is the class's simple name, used as a log tag. In mode 1 it is the
     * abhaAddress, which the delete callback receives.
     */
    val label: String
    var context: Context? = null
    val listener: Any?
    val mode: Int
    var binding: ViewDataBinding? = null

    constructor(listener: CategoryListHost?) : super() {
        this.listener = listener
        mode = 0
        label = DocumentCategoryAdapter::class.java.simpleName
        items = ArrayList<Any?>()
    }

    constructor(
        context: Context?,
        listener: OnAbhaDriveDocumentItemClickListener?,
        docDataList: ArrayList<*>,
        abhaAddress: String
    ) : super() {
        this.listener = listener
        mode = 1
        this.context = context
        items = docDataList
        label = abhaAddress
    }

    /**
     * Both branches return items.size, so an empty list yields 0 rows in either mode.
     */
    override fun getItemCount(): Int {
        val size = if (mode != 0) {
            when {
                items.isNotEmpty() -> items.size
                else -> 0
            }
        } else {
            items.size
        }
        return size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (mode != 0) {
            viewHolder as DocumentViewHolder
            val list = items as ArrayList<DocumentData>
            items.let {
                // Binds nothing when the list is empty; getItemCount is 0 in that case anyway.
                if (it.isNotEmpty()) {
                    val doc = list.get(position)
                    viewHolder.documentName.setText(doc.name)
                    // A row tap goes through ActionClickListener2 with kind 1, carrying this
                    // adapter, the document and its position.
                    viewHolder.documentRow.setOnClickListener(ActionClickListener2(this, doc, position, 1))
                    // Delete reports the label, which holds the ABHA address in this mode,
                    // together with the document and its position.
                    viewHolder.deleteButton.setOnClickListener { (listener as OnAbhaDriveDocumentItemClickListener).onDocumentAction(label, doc, position) }
                }
            }
        } else {
            val holder = viewHolder as CategoryViewHolder
            val list = items as ArrayList<Categories>
            try {
                val metrics = DisplayMetrics()
                (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
                // The value is in pixels. A 1080-pixel-wide screen gives 1080 / 3 - 40 = 320
                // pixels of card height.
                val dp = (metrics.widthPixels / 3) - 40
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp)
                holder.layout?.layoutParams = layoutParams

                val description = list.get(position).catDescription
                try {
                    // The lowercased category id is used as a drawable name. getIdentifier returns
                    // 0 when no drawable has that name, and the branch below then picks the
                    // default icon.
                    val drawable = context!!.resources.getIdentifier(list.get(position).id?.lowercase(), "drawable", context!!.packageName)
                    if (drawable == 0) {
                        holder.icon?.setImageResource(R.drawable.default_category)
                    } else {
                        holder.icon?.setImageResource(drawable)
                    }
                } catch (e: Exception) {
                    // If the lookup throws, the default icon is tried again, with its own catch so
                    // that a second failure is only logged.
                    e.printStackTrace()
                    holder.icon?.let {
                        try {
                            it.setImageResource(R.drawable.default_category)
                        } catch (e2: java.lang.Exception) {
                            e2.printStackTrace()
                        }
                    }
                }
                // The description is a translation key. A null description sets the text to null
                // instead of translating.
                holder.title?.setText(if (description != null) StringResources.translate(description) else null)
                (DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) as ProfileCardBinding2).categoryCard.setOnClickListener(DocumentClickListener(position, 2, this))
            } catch (e: java.lang.Exception) {
                // Any failure here is logged with the label, and the row keeps whatever was bound
                // before the exception.
                LoggerFactory.tag(label).log("Exception in onBindViewHolder::: from " + this.label + "::: " + e.message)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                // Mode 0 takes its context from the parent at this point; mode 1 uses the one
                // given to its constructor.
                context = parent.getContext()
                val inflate: ProfileCardBinding2 =
                    DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.adapter_category_container, parent, false)
                // The field is overwritten for every holder created, so it refers only to the most
                // recent binding.
                binding = inflate
                val categoryViewHolder = CategoryViewHolder(inflate.root)
                categoryViewHolder.layout = (binding as ProfileCardBinding2).categoryTextContainer
                categoryViewHolder.icon = (binding as ProfileCardBinding2).categoryImage
                categoryViewHolder.title = (binding as ProfileCardBinding2).categoryTextview
                return categoryViewHolder
            }
            else -> {
                val inflate: AdapterAbhaDocumentBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_abha_uploaded_document_list_item, parent, false)
                binding = inflate
                return DocumentViewHolder(inflate)
            }
        }
    }
}
