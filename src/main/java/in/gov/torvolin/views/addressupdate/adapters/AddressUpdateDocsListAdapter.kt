/*
 * Shows a list of document types for address update, each row with a remote thumbnail, a title, a
 * description and one action button. onCreateViewHolder inflates a row and caches its child views
 * in a ViewHolder. onBindViewHolder casts the item to AddressUpdateAllDocsModel and passes it to
 * bindData, which sets the views from the model. The button's text, enabled state and tint follow
 * the model's issued, disabled, availability and inProgress fields, and a tap hands the bound
 * model to the AddressUpdateClickListener given at construction.
 */
package `in`.gov.torvolin.views.addressupdate.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.torvolin.android.R

import `in`.gov.torvolin.localization.translate
import app.support.ApiEndpoints
import `in`.gov.torvolin.views.addressupdate.interfaces.AddressUpdateClickListener
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateAllDocsModel

import java.util.ArrayList

/**
 * The list is typed ArrayList<Any>, but every element must be an AddressUpdateAllDocsModel,
 * because onBindViewHolder casts it and any other type throws ClassCastException.
 */
class AddressUpdateDocsListAdapter(private val items: ArrayList<Any>, private val context: Context,private val clickListener: AddressUpdateClickListener) : RecyclerView.Adapter<AddressUpdateDocsListAdapter.ViewHolder>() {

    /**
     * SUPER CLASS OVERRIDE METHODS
     */
    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder

        val item = items[position]

        // An unchecked cast: a wrong item type fails here, while the row is being bound.
        bindData(viewHolder, item as AddressUpdateAllDocsModel)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false lets the row use the parent's layout params while
        // RecyclerView itself attaches the view.
        val layoutView = LayoutInflater.from(context).inflate(R.layout.custom_address_update_doc_list, parent, false)

        val viewHolder = ViewHolder(layoutView)
        viewHolder.thumbnailImage = layoutView.findViewById(R.id.authDocThumbnailIV)
        viewHolder.titleText = layoutView.findViewById(R.id.titleText)
        viewHolder.descText = layoutView.findViewById(R.id.descText)
        viewHolder.updateButtonText = layoutView.findViewById(R.id.address_update_button_text)
        viewHolder.issuedLayout = layoutView.findViewById(R.id.linear_layout_issued)
        viewHolder.progressBar = layoutView.findViewById(R.id.address_update_progress_bar)

        return viewHolder
    }

    /**
     * Each field is assigned once in onCreateViewHolder, before any bind; reading a lateinit field
     * before that throws UninitializedPropertyAccessException.
     */
    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var thumbnailImage: ImageView
        lateinit var titleText: TextView
        lateinit var descText: TextView
        lateinit var updateButtonText: TextView
        lateinit var issuedLayout: LinearLayout
        lateinit var progressBar: ProgressBar
    }

    /**
     * ADAPTER METHODS
     */
    @SuppressLint("SetTextI18n")
    fun bindData(viewHolder: ViewHolder, addressUpdateAllDocsModel: AddressUpdateAllDocsModel){

        // One set of options is built for each bind and shared by the primary request and the
        // fallback request, so both use the same placeholder drawables and settings.
        val requestOptionsForIssued = RequestOptions()
                .b()
                .s(ContextCompat.getDrawable(context, R.drawable.default_doctype))
                .l(ContextCompat.getDrawable(context, R.drawable.default_doctype))
                .f(DiskCacheStrategy.a)
                .u(Priority.HIGH)
                .h()
                .i()

        // Tries the .png thumbnail first, with the .jpg one as fallback
        try {
            // The URL is ApiEndpoints.docTypeParam followed by the docType and the extension, so a
            // docType of "X1" requests docTypeParam + "X1.png". Any exception thrown while
            // building the request is caught, so the text and button below are still bound.
            Glide.e(context).o(ApiEndpoints.docTypeParam + addressUpdateAllDocsModel.docType + ".png")
                    .M(Glide.b(context).b(context).o(ApiEndpoints.docTypeParam + addressUpdateAllDocsModel.docType + ".jpg").l(ContextCompat.getDrawable(context, R.drawable.default_doctype)).a(requestOptionsForIssued))
                    .a(requestOptionsForIssued)
                    .O(viewHolder.thumbnailImage)
        } catch (e: Exception) {
        }

        // The title is translated first and then trimmed, so surrounding spaces in the translated
        // text are dropped.
        viewHolder.titleText.text = addressUpdateAllDocsModel.title.translate().trim()

        // A null or empty description falls back to the translated defaultDescription.
        if (addressUpdateAllDocsModel.description != null && addressUpdateAllDocsModel.description !="") {
            // Only the part after the last '-' is shown
            val arr = addressUpdateAllDocsModel.description.split("-".toRegex()).toTypedArray()
            // For "A-B-C" the row shows "C", and for "Office - North" it shows " North" with its
            // leading space, because the result is not trimmed. A description with no '-' is shown
            // whole.
            viewHolder.descText.text = (if (arr.isEmpty()) "" else arr[arr.size - 1]).toString() + ""
        } else {
            viewHolder.descText.text = addressUpdateAllDocsModel.defaultDescription.translate()
        }
        // While a request is in progress, the progress bar takes the place of the button text, so
        // the button cannot be tapped.
        if (addressUpdateAllDocsModel.inProgress) {
            viewHolder.progressBar.visibility = View.VISIBLE
            viewHolder.updateButtonText.visibility = View.GONE
        } else {
            viewHolder.progressBar.visibility = View.GONE
            viewHolder.updateButtonText.visibility = View.VISIBLE
        }

        // Three outcomes: issued and disabled gives a grey, disabled "Update"; issued with
        // availability "0" gives a grey, disabled "Coming Soon"; any other issued document gives
        // an enabled "Update". A document that is not issued always gets an enabled "Get now".
        if(addressUpdateAllDocsModel.issued) {
            viewHolder.updateButtonText.text = "Update".translate()
            if (addressUpdateAllDocsModel.disabled) {
                viewHolder.issuedLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.background_shadow))
                viewHolder.updateButtonText.isEnabled = false
                viewHolder.updateButtonText.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colour_highlight_grey))
            } else {
                // availability is compared as a string, so only the exact text "0" counts as not
                // available yet.
                if(addressUpdateAllDocsModel.availability == "0"){
                    viewHolder.updateButtonText.text = "Coming Soon".translate()
                    viewHolder.updateButtonText.isEnabled = false
                    viewHolder.updateButtonText.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colour_highlight_grey))
                }else {
                    viewHolder.issuedLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.app_background_color))
                    viewHolder.updateButtonText.isEnabled = true
                    viewHolder.updateButtonText.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_dark))
                }
            }
        } else {
            viewHolder.issuedLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.app_background_color))
            viewHolder.updateButtonText.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_dark))
            viewHolder.updateButtonText.text = "Get now".translate()
            viewHolder.updateButtonText.isEnabled = true
        }

        fun itemClick() {
            clickListener.updateItem(addressUpdateAllDocsModel)
        }

        // The listener is replaced on every bind, so a recycled row reports the model it currently
        // shows. A disabled TextView does not deliver the click.
        viewHolder.updateButtonText.setOnClickListener { itemClick() }
    }
}
