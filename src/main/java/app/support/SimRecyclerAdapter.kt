package app.support

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.torvolin.views.login.AddMobileSignUpActivity
import `in`.gov.torvolin.views.login.interfaces.SimListCallback
import `in`.gov.torvolin.views.login.model.SIMDetail

/**
 * The SIMs of the phone on the mobile sign-in screen, one checkable row each; a tap selects that
 * SIM alone (DocumentClickListener kind 21).
 */
class SimRecyclerAdapter(val context: Context, val simDetails: ArrayList<SIMDetail>) :
    RecyclerView.Adapter<SimRecyclerAdapter.SimHolder>() {
    private var dialog: Dialog? = null

    /** The SIM picker dialog of the add-mobile sign-up screen: a tap puts that SIM's number in the field and closes the picker. */
    constructor(context: Context, simDetails: ArrayList<SIMDetail>, callback: SimListCallback, dialog: Dialog) : this(context, simDetails) {
        this.dialog = dialog
    }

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
        val picker = dialog
        if (picker == null) {
            holder.itemView.setOnClickListener(DocumentClickListener(position, 21, this))
        } else {
            holder.itemView.setOnClickListener {
                (context as? AddMobileSignUpActivity)?.binding?.inputField?.setText(sim.number.orEmpty().filter { it.isDigit() }.takeLast(10))
                picker.dismiss()
            }
        }
    }
}
