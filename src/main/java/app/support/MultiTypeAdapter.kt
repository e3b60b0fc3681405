package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.AdapterSelectVcIssuerBinding
import `in`.gov.torvolin.views.dlservices.DLServicesModel
import `in`.gov.torvolin.views.vcredentials.SelectVCIssuerActivity
import `in`.gov.torvolin.views.vcredentials.models.IssuerDoc

/**
 * The list adapter of two screens, chosen by the constructor: mode 0 the TorvoLin services grid
 * (DLServicesActivity: a tile per DLServicesModel, a tap is ActionClickListener2 kind 9 on the
 * listener screen), mode 1 the credential issuers (SelectVCIssuerActivity: a row per IssuerDoc, a tap
 * picks that issuer and goes on with its document). items is the shown list; payload holds what
 * the screen keeps beside it (the issuers' vc master map).
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @JvmField
    val mode: Int

    @JvmField
    var context: Context

    @JvmField
    var items: ArrayList<*> = ArrayList<Any>()

    @JvmField
    var listener: Any?

    @JvmField
    var payload: Any? = null

    constructor(context: Context, items: ArrayList<*>, listener: Any) : super() {
        this.mode = 0
        this.context = context
        this.items = items
        this.listener = listener
    }

    constructor(activity: SelectVCIssuerActivity, listener: SelectVCIssuerActivity) : super() {
        this.mode = 1
        this.context = activity
        this.listener = listener
    }

    class ServiceHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.dlservice_imageview)
        val title: TextView = view.findViewById(R.id.dlservice_textview)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (mode == 0) {
            ServiceHolder(inflater.inflate(R.layout.adapter_dlservice_container, parent, false))
        } else {
            DocumentCallback(DataBindingUtil.inflate<AdapterSelectVcIssuerBinding>(inflater, R.layout.adapter_select_vc_issuer, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mode == 0) {
            val service = items[position] as DLServicesModel
            holder as ServiceHolder
            holder.title.text = StringResources.translate(service.title)
            holder.image.setImageResource(service.images)
            holder.itemView.setOnClickListener(ActionClickListener2(9, this, service))
        } else {
            val issuer = items[position] as IssuerDoc
            holder as DocumentCallback
            holder.binding.docNameText.text = issuer.docName
            holder.binding.orgNameText.text = issuer.orgName
            holder.binding.progressBar.visibility = View.GONE
            holder.binding.icon.visibility = View.VISIBLE
            if (!issuer.logo.isNullOrEmpty()) {
                Glide.with(context).load(issuer.logo).into(holder.binding.icon)
            } else {
                Glide.with(context).clear(holder.binding.icon)
                holder.binding.icon.setImageResource(R.drawable.issure_icon)
            }
            holder.binding.container.setOnClickListener {
                val activity = listener as SelectVCIssuerActivity
                activity.issuerDoc = issuer
                activity.itemBinding = holder
                activity.proceedAfterPull()
            }
        }
    }
}
