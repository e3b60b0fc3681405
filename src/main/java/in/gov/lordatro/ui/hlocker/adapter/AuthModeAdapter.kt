/*
 * Shows authentication modes as radio buttons, one row per AuthModes item, and tracks a single
 * selected index. Callers must set items, context and listener before the adapter is attached. All
 * three are lateinit and are read in getItemCount, onCreateViewHolder and the click handler.
 */
package `in`.gov.lordatro.ui.hlocker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.health.hlocker.interfaces.AuthModSelectInterface
import `in`.gov.torvolin.views.health.hlocker.model.AuthModes

class AuthModeAdapter : RecyclerView.Adapter<AuthModeAdapter.ViewHolder>() {
    lateinit var items: ArrayList<Any>
    lateinit var context: Context
    lateinit var listener: AuthModSelectInterface
    var enabled = false
    /**
     * Index of the checked row. It starts at 0, so the first row shows as checked until the user
     * taps another.
     */
    var selectedPosition=0
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.apply {
            // Every item must be an AuthModes; any other type throws ClassCastException here.
            val mode = items[pos] as AuthModes
            radioButton.text=mode.name.translate()
            radioButton.isChecked=pos==this@AuthModeAdapter.selectedPosition
            radioButton.isEnabled=enabled
            radioButton.setOnClickListener {
                // The tapped button checks itself, so only the previously checked row needs
                // rebinding to clear it. For example, with selectedPosition 0 and a tap on row 2,
                // the index becomes 2, row 0 is redrawn unchecked, and listener receives row 2's
                // mode.
                val copyOfLastCheckedPosition: Int = selectedPosition
                selectedPosition = pos
                notifyItemChanged(copyOfLastCheckedPosition)
                listener.onSelect(mode)
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): ViewHolder {

        // The second parameter is the view type and is ignored, so every row uses the same layout.
        val v = LayoutInflater.from(context).inflate(R.layout.custom_auth_modes, parent, false)
        return ViewHolder(v).apply {

            radioButton = v.findViewById(R.id.radio_authmode_hl)

        }
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        lateinit var radioButton: RadioButton


    }
}
