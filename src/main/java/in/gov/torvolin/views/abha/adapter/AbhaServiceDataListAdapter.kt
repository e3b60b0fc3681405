/*
 * Shows a list of AbhaData entries in a RecyclerView, with each row displaying a name, an ABHA
 * address and an ABHA number. onCreateViewHolder inflates the data-bound row layout and copies its
 * views into the holder's lateinit fields. onBindViewHolder then fills those views from the item
 * at the position and attaches click listeners. abhaList is a mutable list that
 * UnlinkAbhaAccountCallback edits directly: it removes an entry and calls notifyItemRemoved, so
 * the row count follows the current list.
 */
package `in`.gov.torvolin.views.abha.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import `in`.gov.torvolin.databinding.AdapterAbhaServiceDataListBinding
import `in`.gov.torvolin.views.abha.model.abhaservice.AbhaData
import `in`.gov.torvolin.views.abha.viewmodel.AbhaServiceViewModel
import serviceclicks.AbhaItemClickListener

class AbhaServiceDataListAdapter(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val viewModel : AbhaServiceViewModel,
    val abhaList : ArrayList<AbhaData>,
    val lockerId: String
) : RecyclerView.Adapter<AbhaServiceDataListAdapter.AbhaListItemViewHolder>() {

    /**
     * Overwritten on every onCreateViewHolder call, so it refers only to the latest inflated row;
     * each holder keeps its own view references instead.
     */
    private lateinit var binding: AdapterAbhaServiceDataListBinding

    override fun getItemCount(): Int {
        return if(abhaList.isNotEmpty())
            abhaList.size
        else
            0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbhaListItemViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.adapter_abha_service_data_list,
            parent,
            false
        )
        // The holder's views are assigned right after construction because onBindViewHolder reads
        // these lateinit fields and would throw if any were unset.
        val holder = AbhaListItemViewHolder(binding.root)
        holder.nameText = binding.adapterAbhaServiceNameTextView
        holder.addressText = binding.adapterAbhaServiceAddressTextView
        holder.numberText = binding.adapterAbhaServiceNumberTextView
        holder.serviceImage = binding.adapterAbhaServiceDataImageView
        holder.textContainer = binding.adapterAbhaServiceTextContainer
        return holder
    }

    override fun onBindViewHolder(holder: AbhaListItemViewHolder, position: Int) {
        if(abhaList.isNotEmpty()){
            val abhaData = abhaList[position]
            holder.nameText.text = abhaData.name
            holder.addressText.text = abhaData.abhaAddress
            holder.numberText.text = abhaData.abhaNumber

            // New listeners are created on each bind, so a recycled row replaces its old listeners
            // and never acts on its previous item.
            holder.serviceImage.setOnClickListener(AbhaItemClickListener(this,abhaData))
            holder.textContainer.setOnClickListener(AbhaItemClickListener(abhaData,this))
        }
    }

    inner class AbhaListItemViewHolder(view: View): RecyclerView.ViewHolder(view){
        lateinit var nameText: MaterialTextView
        lateinit var addressText: MaterialTextView
        lateinit var numberText: MaterialTextView
        lateinit var serviceImage: ShapeableImageView
        lateinit var textContainer: CircularRevealLinearLayout
    }
}
