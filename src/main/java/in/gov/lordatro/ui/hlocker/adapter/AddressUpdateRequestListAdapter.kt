/*
 * Shows a list of address-update requests as rows that expand and collapse in a RecyclerView.
 * onCreateViewHolder inflates one row layout for each holder. onBindViewHolder fills in the title,
 * the formatted date, a colored status label, and the current and requested addresses rendered as
 * HTML. Each model's isOpen flag is the state shared by binding and the tap handler. Binding reads
 * it to show or hide the detail card and pick the arrow icon, and a tap flips it, so a row's open
 * state stays with its item when views are recycled.
 */
package `in`.gov.lordatro.ui.hlocker.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import `in`.gov.torvolin.R
import `in`.gov.torvolin.localization.localized
import `in`.gov.torvolin.utils.StaticFunctions
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateRequestListModel

import java.util.ArrayList

/**
 * The adapter stores the caller's list itself, so later changes to that list appear in binding and
 * getItemCount only once the RecyclerView is notified.
 */
class AddressUpdateRequestListAdapter(
    private val arrayList: ArrayList<AddressUpdateRequestListModel>,
    private val context: Context
) : RecyclerView.Adapter<AddressUpdateRequestListAdapter.ViewHolder>() {


    /**
     * Looks up every child view once, when the holder is created, so each bind reuses these
     * references instead of searching the row again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var requestAddressHolder: LinearLayout = itemView.findViewById(R.id.requestAddressHolder)
        var titleText: TextView = itemView.findViewById(R.id.titleText)
        var dateText: TextView = itemView.findViewById(R.id.dateText)
        var statusText: TextView = itemView.findViewById(R.id.statusText)
        var addressUpdateDocUpdateImage: ImageView =
            itemView.findViewById(R.id.address_update_doc_update_image)
        var currentAddressTitleText: TextView = itemView.findViewById(R.id.currentAddressTitleText)
        var currentAddressText: TextView = itemView.findViewById(R.id.currentAddressText)
        var updateAddressTitleText: TextView = itemView.findViewById(R.id.updateAddressTitleText)
        var updateAddressText: TextView = itemView.findViewById(R.id.updateAddressText)
        var addressRequestCardHolder: CardView = itemView.findViewById(R.id.addressRequestCardHolder)
        var imageStatus: ImageView = itemView.findViewById(R.id.imageStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout parameters of the row root be resolved.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.custom_address_update_request_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = arrayList[position]
        holder.titleText.text = item.getDocName().localized()

        "${StaticFunctions.timeFormat(item.getRequestedOn(), "dd-MM-yyyy HH:mm:ss", "dd MMM, yyyy")}".also {
            holder.dateText.text = it
        }


        // Status codes are compared ignoring case: "A" gives green Approved, "R" or "C" gives red
        // Rejected or Cancelled, and any other non-null code, such as "P", falls to the Requested
        // style.
        if (item.getStatus() != null) {
            when {
                item.getStatus().equals("A", true) -> {
                    holder.imageStatus.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.color_green
                        ), PorterDuff.Mode.SRC_IN
                    )
                    holder.statusText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_green
                        )
                    )
                    holder.statusText.text = context.getString(R.string.dot_char)+"Approved".localized()
                }

                item.getStatus().equals("R", true) || item.getStatus().equals("C", true) -> {
                    holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.red2))
                    holder.imageStatus.setColorFilter(
                        ContextCompat.getColor(context, R.color.red2),
                        PorterDuff.Mode.SRC_IN
                    )
                    if (item.getStatus().equals("R", true)) {
                        holder.statusText.text = context.getString(R.string.dot_char)+"Rejected".localized()
                    } else {
                        holder.statusText.text = context.getString(R.string.dot_char)+"Cancelled".localized()
                    }
                }

                else -> {
                    holder.imageStatus.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.color_expired
                        ), PorterDuff.Mode.SRC_IN
                    )
                    holder.statusText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_expired
                        )
                    )
                    holder.statusText.text = context.getString(R.string.dot_char)+"Requested".localized()
                }
            }
        } else {
            // A null status blanks the label and clears the icon tint, so a recycled holder does
            // not keep the previous row's status.
            holder.statusText.text = ""
            holder.imageStatus.clearColorFilter()
        }

        holder.currentAddressTitleText.text = "Current Address".localized()
        // Html.fromHtml with a mode flag needs API 24 (N); older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.currentAddressText.text =
                Html.fromHtml(item.getAddress().localized(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            holder.currentAddressText.text =
                Html.fromHtml(item.getAddress().localized())
        }

        // When no new address was requested, both its title and text are cleared so a recycled row
        // does not show another request's address.
        if (item.getNew_address() != null) {
            holder.updateAddressTitleText.text = "Updated Address requested".localized()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.updateAddressText.text =
                    Html.fromHtml(item.getNew_address().localized(), Html.FROM_HTML_MODE_LEGACY)
            } else {
                holder.updateAddressText.text =
                    Html.fromHtml(item.getNew_address().localized())
            }

        } else {
            holder.updateAddressTitleText.text = ""
            holder.updateAddressText.text = ""

        }

        // Card visibility and arrow are set from isOpen on every bind so a reused holder matches
        // its current item: up arrow when open, down arrow when closed.
        holder.addressRequestCardHolder.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        holder.addressUpdateDocUpdateImage.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (item.isOpen) R.drawable.ic_baseline_keyboard_arrow_up_24 else R.drawable.ic_baseline_keyboard_arrow_down_24
            )
        )
        // Each bind replaces the listener with one that captures this item and holder. A tap flips
        // isOpen and changes the views in place without calling notifyItemChanged, so no rebind
        // happens.
        holder.requestAddressHolder.setOnClickListener {
            if (item.isOpen) {
                holder.addressRequestCardHolder.visibility = View.GONE
                holder.addressUpdateDocUpdateImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_baseline_keyboard_arrow_down_24
                    )
                )
                item.isOpen = false
            } else {
                item.isOpen = true
                holder.addressUpdateDocUpdateImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_baseline_keyboard_arrow_up_24
                    )
                )
                holder.addressRequestCardHolder.visibility = View.VISIBLE
            }
        }

    }

    /**
     * The row count is read from the list each time it is asked for.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }


}
