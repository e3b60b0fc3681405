package app.support

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import app.support.ex1
import app.support.mb1
import app.support.wd5

import com.bumptech.glide.Priority
import com.torvolin.android.R

import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.databinding.AdapterDoctypesContainerBinding as DocTypesContainerBinding

class DocTypeAdapter(val listener: DispatchLambda) : androidx.recyclerview.widget.j(),

    Filterable {

    val tag: String = DocTypeAdapter::class.java.simpleName
    var docTypes = ArrayList<DocTypes>()
    val filteredDocTypes = ArrayList<DocTypes>()

    val filterImpl = SearchFilter(this, 2)
    var filterType = ""
    var context: Context? = null
    lateinit var docTypeAdapterBinding: DocTypesContainerBinding

    override fun getFilter(): Filter {
        return filterImpl
    }

    override fun getItemCount(): Int {
        return docTypes.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.r, position: Int) {

        val holder = holder as DocTypeViewHolder

        val cardView = holder.cardView
        val titleView = holder.titleView
        val subtitleView = holder.subtitleView

        // Any bind failure is logged and swallowed, leaving this row partly bound.
        try {

            val options = wd5()
                .b()
                .t(mb1.getDrawable(context!!, R.drawable.placeholder_skeleton))
                .h(ex1.b)
                .u(Priority.HIGH)
                .i()
                .j()

            val metrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)

            // The card height is one sixth of the screen width, so 1080 px wide gives 180 px tall,
            // while the width fills the parent.
            val width = metrics.widthPixels / 6
            val height = width

            val layoutParams = cardView?.layoutParams
            layoutParams?.height = height
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT

            cardView?.layoutParams = layoutParams

            com.bumptech.glide.a.b(context!!).b(context!!)
                .p(docTypes[position].getLink())
                .a(options)
                .O(holder.imageView!!)

            // filterType decides which fields become the title and subtitle. Unknown values fall
            // through to the all-docs layout.
            if (filterType == "MOST_POPULAR") {

                titleView?.text = docTypes[position].getOrgName()?.formatLabel()

                // Null and empty states both show "All States".
                if (docTypes[position].getOrgState() != null && docTypes[position].getOrgState() != "") {
                    subtitleView?.text = docTypes[position].getOrgState()?.formatLabel()
                } else {
                    subtitleView?.text = "All States".formatLabel()
                }

            } else if (filterType == "STATE_CALL") {

                titleView?.text = docTypes[position].getDocDescription()?.formatLabel()
                subtitleView?.text = docTypes[position].getOrgName()?.formatLabel()

            } else if (filterType == "BANNER_CALL") {

                titleView?.text = docTypes[position].getDocDescription()?.formatLabel()
                subtitleView?.text = docTypes[position].getOrgState()?.formatLabel()

            } else { // for all docs

                titleView?.text = docTypes[position].getDocDescription()?.formatLabel()
                subtitleView?.text = docTypes[position].getOrgName()?.formatLabel()

            }

            // Captures the position at bind time.
            cardView?.setOnClickListener(DocumentClickListener(position, 6, this))


        } catch (e: Exception) {
            LoggerFactory.tag(tag).error("Exception in calling onBindViewHolder::: of $tag::: ${e.message}")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.r {

        // Stored for onBindViewHolder, which needs it non-null. RecyclerView creates a holder
        // before binding it.
        context = parent.context

        val layoutInflater = LayoutInflater.from(context)
        // Overwritten on every create, so this field refers only to the newest row. Each holder
        // keeps its own view references.
        docTypeAdapterBinding =
            androidx.databinding.e.f(layoutInflater, R.layout.adapter_doctypes_container, parent, false, null) as DocTypesContainerBinding
        val holder = DocTypeViewHolder(docTypeAdapterBinding.d)
        holder.cardView = docTypeAdapterBinding.cardView
        holder.titleView = docTypeAdapterBinding.titleView
        holder.subtitleView = docTypeAdapterBinding.subtitleView
        holder.imageView = docTypeAdapterBinding.imageView

        return holder
    }
}
