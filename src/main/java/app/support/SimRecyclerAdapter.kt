package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.torvolin.views.login.model.SIMDetail

/**
 * The SIMs of the phone on the mobile sign-in screen, one checkable row each; a tap selects that
 * SIM alone (DocumentClickListener kind 21).
 */
class SimRecyclerAdapter(val context: Context, val simDetails: ArrayList<SIMDetail>) :
    RecyclerView.Adapter<SimRecyclerAdapter.SimHolder>() {

    class SimHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: CheckedTextView = view.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimHolder =
        SimHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false))

    override fun getItemCount(): Int = simDetails.size

    override fun onBindViewHolder(holder: SimHolder, position: Int) {
        val sim = simDetails[position]
        holder.label.text = "SIM ${sim.simSlot ?: position + 1}: ${sim.carrier ?: ""} ${sim.number ?: ""}".trim()
        holder.label.isChecked = sim.selected
        holder.itemView.setOnClickListener(DocumentClickListener(position, 21, this))
    }
}
