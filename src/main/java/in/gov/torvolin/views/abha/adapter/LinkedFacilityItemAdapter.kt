/*
 * Shows one expandable row per key of a LinkedHashMap of links, in the map's insertion order.
 * onCreateViewHolder inflates a row and copies its views into a LinkViewHolder. onBindViewHolder
 * fills the header from the key's first link and rebuilds the hidden section with one inflated row
 * per care context of every link under that key. The shared expandedPosition keeps at most one row
 * open; a header tap toggles it and rebinds every row.
 */
package `in`.gov.torvolin.views.abha.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.torvolin.android.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.textview.MaterialTextView

import `in`.gov.torvolin.databinding.LinkedFacilityItemAdapterBinding
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.abha.model.hipprovider.Link

import java.util.LinkedHashMap

class LinkedFacilityItemAdapter(
    private val context: Context,
    private val linkMap: LinkedHashMap<String, List<Link>>,
    private val transactionId: String,
    private val abhaAddress: String
) : RecyclerView.Adapter<LinkedFacilityItemAdapter.LinkViewHolder>() {

    /**
     * Adapter position of the one open row, or -1 when every row is collapsed.
     */
    private var expandedPosition = -1
    /**
     * Replaced on each onCreateViewHolder call, so it only refers to the latest inflated row.
     */
    private lateinit var _binding: LinkedFacilityItemAdapterBinding

    override fun getItemCount(): Int {
        return if (linkMap.isNotEmpty()) linkMap.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder {
        _binding =
            LinkedFacilityItemAdapterBinding.inflate(LayoutInflater.from(context), parent, false)

        // Views are copied into the holder because _binding will point at another row after the
        // next inflate.
        return LinkViewHolder(_binding.root).apply {
            hipNameView = _binding.linkedFacilityItemHipName
            hipTypeView = _binding.linkedFacilityItemHipType
            expandableLayout = _binding.expandableLayout
            mainLayout = _binding.linkedFacilityItemMainLayout
        }
    }

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        try {
            // Rows follow insertion order: position 2 of keys [A, B, C] binds C.
            val key = linkMap.keys.toList()[position]
            val linksForKey = linkMap[key] ?: return
            // The header shows only the first link's facility; an empty list makes first() throw,
            // which the catch reports as a toast.
            val displayLink = linksForKey.first()

            holder.hipNameView.text = displayLink.hip.name
            holder.hipTypeView.text = displayLink.hipType

            holder.expandableLayout.visibility =
                if (position == expandedPosition) View.VISIBLE else View.GONE
            // Holders are recycled, so care-context rows from an earlier binding must be cleared
            // or they would pile up.
            holder.expandableLayout.removeAllViews()

            // One child row per care context across all links: links with 3 and 1 care contexts
            // give 4 rows. Inside, context is the care context and shadows the adapter's Context.
            linksForKey.forEach { link ->
                link.careContexts.forEach { context ->
                    val layoutView = LayoutInflater.from(holder.itemView.context)
                        .inflate(
                            R.layout.linked_facility_care_context,
                            holder.expandableLayout,
                            false
                        )

                    layoutView.findViewById<MaterialTextView>(R.id.linked_facility_care_context_display).text =
                        context.display
                    layoutView.findViewById<MaterialTextView>(R.id.linked_facility_care_context_reference_number).text =
                        context.referenceNumber
                    layoutView.findViewById<MaterialTextView>(R.id.linked_facility_create_date).text =
                        link.createdDate

                    layoutView.findViewById<MaterialButton>(R.id.linked_facility_care_context_button)
                        .apply {
                            text = translate("View")
                            setOnClickListener { }
                        }

                    holder.expandableLayout.addView(layoutView)
                }
            }

            // Tapping an item expands it, or collapses it when it is already expanded
            holder.mainLayout.setOnClickListener {
                // Uses the position captured at bind time: with row 2 open, tapping row 5 opens 5,
                // and tapping 5 again gives -1; rebinding every row collapses the old one.
                expandedPosition = if (expandedPosition == position) -1 else position
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            // Any exception stops filling this row and shows its message as a toast.
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The lateinit fields are set right after construction in onCreateViewHolder; reading them
     * earlier throws.
     */
    inner class LinkViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        lateinit var hipNameView: MaterialTextView
        lateinit var hipTypeView: MaterialTextView
        lateinit var expandableLayout: CircularRevealLinearLayout
        lateinit var mainLayout: CircularRevealLinearLayout
    }
}
