package `in`.gov.torvolin.views.abha.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.torvolin.views.abha.model.linkedfacilities.LinkedFacility

/** The linked health facilities screen's list: each facility's name and id; a row opens its records. */
class LinkedFacilitiesAdapter(private val context: Context, private val facilities: List<LinkedFacility>) :
    RecyclerView.Adapter<AbhaDriveRowHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AbhaDriveRowHolder.create(context, parent)
    override fun getItemCount() = facilities.size
    override fun onBindViewHolder(holder: AbhaDriveRowHolder, position: Int) {
        holder.name.text = facilities[position].hipName
        holder.detail.text = facilities[position].hipId
        // a row opens the facility's records (CRS status), as ClickDispatcher2 case 6 does
        holder.itemView.setOnClickListener {
            val screen = context as LinkedHealthFacilitiesActivity
            context.startActivity(Intent(context, AbhaCrsStatusActivity::class.java).putExtra(screen.abhaAddress, screen.txnId)
                .putExtra("ABHA_ADDRESS", screen.abhaAddress).putExtra("HIP_ID", facilities[position].hipId)
                .putExtra("HIP_NAME", facilities[position].hipName))
        }
    }
}
