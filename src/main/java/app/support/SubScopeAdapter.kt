package app.support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torvolin.android.R
import `in`.gov.torvolin.views.consent.model.ActivePermissions

/**
 * The sub-scopes of one permission on the consent update screen (a nested list inside a
 * MultiViewAdapter row): one checkable row each; a tap flips it and re-checks the parent
 * (DocumentClickListener kind 3).
 */
class SubScopeAdapter(@JvmField val context: Context, @JvmField val parent: MultiViewAdapter) :
    RecyclerView.Adapter<SubScopeAdapter.SubScopeHolder>() {
    // Position of the parent permission in the outer list
    @JvmField
    var parentPosition = 0

    @JvmField
    var subScopeList: ArrayList<ActivePermissions> = ArrayList()

    class SubScopeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = view.findViewById(R.id.consent_check_box)
        val image: ImageView = view.findViewById(R.id.consent_image)
        val objective: TextView = view.findViewById(R.id.consent_objective)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): SubScopeHolder =
        SubScopeHolder(LayoutInflater.from(group.context).inflate(R.layout.adapter_update_consent_child, group, false))

    override fun getItemCount(): Int = subScopeList.size

    override fun onBindViewHolder(holder: SubScopeHolder, position: Int) {
        val item = subScopeList[position]
        holder.checkBox.text = item.label
        holder.checkBox.isChecked = item.isSelected
        holder.objective.text = item.subLabel ?: ""
        if (!item.image.isNullOrEmpty()) {
            Glide.with(context).load(item.image).placeholder(R.drawable.icon_consent_sample).into(holder.image)
        } else {
            Glide.with(context).clear(holder.image)
            holder.image.setImageResource(R.drawable.icon_consent_sample)
        }
        holder.checkBox.setOnClickListener(DocumentClickListener(position, 3, this))
    }
}
