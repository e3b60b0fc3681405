package app.support

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.torvolin.views.home.model.DocTypes

/**
 * The trending documents list: each document type with its issuer; a tap hands the type, issuer
 * and description to [callback]. [key] is the user's language.
 */
class TrendingRecordAdapter(val callback: Function3<Any?, Any?, Any?, Any?>) : RecyclerView.Adapter<TextRowHolder>() {
    val items = ArrayList<Any>()
    var key: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextRowHolder.create(parent.context)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TextRowHolder, position: Int) {
        val docType = items[position] as DocTypes
        holder.title.text = StringResources.translate(docType.docDescription ?: docType.docName)
        holder.subtitle.text = docType.orgName ?: ""
        holder.row.setOnClickListener { callback.invoke(docType, docType.orgName, docType.description) }
    }
}
