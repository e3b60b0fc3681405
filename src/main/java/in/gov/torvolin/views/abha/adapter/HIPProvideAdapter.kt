/*
 * Shows health information provider entries from ResponseItem objects, one row per item, with the
 * name and id taken from each item's identifier. Rows follow the same pattern as the ABHA list:
 * the inflated binding's views are copied into lateinit holder fields, then filled on bind.
 * Tapping a row's container creates an ItemClickListener with this adapter, the position and the
 * item.
 */
package `in`.gov.torvolin.views.abha.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import itemclicks.ItemClickListener
import com.torvolin.android.R
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.textview.MaterialTextView
import `in`.gov.torvolin.databinding.HipProviderAdapterBinding
import `in`.gov.torvolin.views.abha.activity.ClickListener
import `in`.gov.torvolin.views.abha.model.hipprovider.ResponseItem

class HIPProvideAdapter(
    val context:Context,
    val listener: ClickListener,
    val hipResponse:ArrayList<ResponseItem>,
    val transactionId : String,
    val mobileNumber: String,
):RecyclerView.Adapter<HIPProvideAdapter.HipProviderListItemViewHolder>() {
    private lateinit var binding : HipProviderAdapterBinding
    /**
     * Returns the list size directly; an empty list gives zero rows, so onBindViewHolder is not
     * called for it.
     */
    override fun getItemCount(): Int {
        return hipResponse.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HipProviderListItemViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.hip_provider_adapter,
            parent,
            false
        )
        val holder = HipProviderListItemViewHolder(binding.root)
        // These fields must be set here because onBindViewHolder reads them, and lateinit
        // properties throw when accessed before they are set.
        holder.nameText = binding.nameText
        holder.idText = binding.idText
        holder.dataContainer = binding.dataContainer
        return holder
    }

    override fun onBindViewHolder(holder: HipProviderListItemViewHolder, position: Int) {
        if(hipResponse.isNotEmpty()){
            val data = hipResponse[position]
            holder.nameText.text = data.identifier.name
            holder.idText.text = data.identifier.id
            // The argument order here is adapter, position, item, whereas the document list
            // adapter passes adapter, item, position.
            holder.dataContainer.setOnClickListener(ItemClickListener(this,position,data))
        }

    }
    inner class HipProviderListItemViewHolder(view: View): RecyclerView.ViewHolder(view){
        lateinit var nameText: MaterialTextView
        lateinit var idText: MaterialTextView
        lateinit var dataContainer: CircularRevealLinearLayout
    }
}
