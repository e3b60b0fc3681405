/*
 * Shows address update requests as cards, each with a title, a reformatted request date, a
 * colour-coded status, the current address and the requested new address. onCreateViewHolder
 * inflates a card and caches its child views in a ViewHolder. onBindViewHolder casts each item to
 * AddressUpdateRequestListModel, and bindData fills the views from it. Tapping a card's address
 * holder flips the model's expanded flag and rebinds every row.
 */
package `in`.gov.torvolin.views.addressupdate.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torvolin.android.R

import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.utils.StaticFunctions
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateRequestListModel

import java.util.ArrayList

/**
 * The constructor takes the context first and then the items. Every item must be an
 * AddressUpdateRequestListModel, or the cast in onBindViewHolder throws.
 */
class AddressUpdateRequestListAdapter(private val context: Context,private val items: ArrayList<Any>) : RecyclerView.Adapter<AddressUpdateRequestListAdapter.ViewHolder>() {

    /**
     * SUPER CLASS OVERRIDE METHODS
     */
    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder

        val item = items[position]

        bindData(viewHolder, item as AddressUpdateRequestListModel)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false lets the card use the parent's layout params
        // while RecyclerView attaches it.
        val layoutView = LayoutInflater.from(context).inflate(R.layout.custom_address_update_request_list, parent, false)

        val viewHolder = ViewHolder(layoutView)
        viewHolder.requestAddressHolder = layoutView.findViewById(R.id.requestAddressHolder)
        viewHolder.titleText = layoutView.findViewById(R.id.titleText)
        viewHolder.dateText = layoutView.findViewById(R.id.dateText)
        viewHolder.statusText = layoutView.findViewById(R.id.statusText)
        viewHolder.updateImage = layoutView.findViewById(R.id.address_update_doc_update_image)
        viewHolder.currentAddressTitleText = layoutView.findViewById(R.id.currentAddressTitleText)
        viewHolder.currentAddressText = layoutView.findViewById(R.id.currentAddressText)
        viewHolder.updateAddressTitleText = layoutView.findViewById(R.id.updateAddressTitleText)
        viewHolder.updateAddressText = layoutView.findViewById(R.id.updateAddressText)
        viewHolder.cardView = layoutView.findViewById(R.id.addressRequestCardHolder)
        viewHolder.statusImage = layoutView.findViewById(R.id.imageStatus)

        return viewHolder
    }

    /**
     * Each lateinit field is set once in onCreateViewHolder; bindData relies on all eleven fields
     * being assigned.
     */
    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var requestAddressHolder: LinearLayout
        lateinit var titleText: TextView
        lateinit var dateText: TextView
        lateinit var statusText: TextView
        lateinit var updateImage: ImageView
        lateinit var currentAddressTitleText: TextView
        lateinit var currentAddressText: TextView
        lateinit var updateAddressTitleText: TextView
        lateinit var updateAddressText: TextView
        lateinit var cardView: CardView
        lateinit var statusImage : ImageView
    }

    /**
     * ADAPTER METHODS
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun bindData(viewHolder: ViewHolder, model: AddressUpdateRequestListModel){

        viewHolder.titleText.text = model.title.translate()

        // The pattern arguments describe the incoming value as day-month-year with a time, and the
        // displayed form as day, month abbreviation and year.
        viewHolder.dateText.text = "${StaticFunctions.convertDateFormat(model.requestDate, "dd-MM-yyyy HH:mm:ss", "dd MMM, yyyy")}"

        // The status codes are matched without regard to case. "A" is green Approved, "R" and "C"
        // are red Rejected and Cancelled, and any other non-null code, including an empty one, is
        // shown as Requested.
        if(model.status!=null) {
            if (model.status.equals("A", ignoreCase = true)) {
                viewHolder.statusImage.setColorFilter(ContextCompat.getColor(context, R.color.color_green), android.graphics.PorterDuff.Mode.SRC_IN)
                viewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.color_green))
                viewHolder.statusText.text = context.getString(R.string.dot_char)+ "Approved".translate()
            } else if (model.status.equals("R", ignoreCase = true) || model.status.equals("C",ignoreCase = true)) {
                viewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.red2))
                viewHolder.statusImage.setColorFilter(ContextCompat.getColor(context, R.color.red2), android.graphics.PorterDuff.Mode.SRC_IN)
                // The red colour is shared by "R" and "C", so only the label is chosen here.
                viewHolder.statusText.text = if(model.status.equals("R", ignoreCase = true)) {
                    context.getString(R.string.dot_char)+ "Rejected".translate()
                } else {
                    context.getString(R.string.dot_char)+ "Cancelled".translate()
                }
            } else {
                // The icon and text are tinted in color_expired for the Requested state.
                viewHolder.statusImage.setColorFilter(ContextCompat.getColor(context, R.color.color_expired), android.graphics.PorterDuff.Mode.SRC_IN)
                viewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.color_expired))
                viewHolder.statusText.text = context.getString(R.string.dot_char)+ "Requested".translate()
            }
        } else {
            // A null status blanks the label and removes the icon tint, so a recycled card does
            // not keep the previous row's status.
            viewHolder.statusText.text = ""
            viewHolder.statusImage.clearColorFilter()
        }
        viewHolder.currentAddressTitleText.text = "Current Address".translate()
        // The address is translated first and then parsed as HTML, so markup in the translated
        // text is rendered. Flag 0 selects the legacy parsing mode.
        val currentAddress : Spanned = Html.fromHtml(model.currentAddress.translate(),0)
        viewHolder.currentAddressText.text = currentAddress

        // Only a non-null updated address shows the title and text. An empty string still shows
        // the title above an empty address.
        if(model.updatedAddress != null) {
            viewHolder.updateAddressTitleText.text = "Updated Address requested".translate()
            val updateAddress : Spanned = Html.fromHtml(model.updatedAddress.translate(),0)
            viewHolder.updateAddressText.text = updateAddress
        } else {
            // Without an updated address, the title and text are blanked.
            viewHolder.updateAddressTitleText.text = ""
            viewHolder.updateAddressText.text = ""
        }

        // The listener toggles expanded on the model object held in items, so the change persists
        // across rebinds.
        viewHolder.requestAddressHolder.setOnClickListener {
            model.expanded = !model.expanded
            // notifyDataSetChanged rebinds every visible row, not only the tapped one.
            notifyDataSetChanged()

        }
    }
}
