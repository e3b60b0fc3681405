/*
 * Shows a list of documents with a thumbnail, title, subtitle and one action button per document,
 * and sends taps on that button either to an address-update screen or back to the owner through
 * ItemClickListener. onBindViewHolder reads each model's isAvailable and isSentForUpdate flags to
 * choose the button's text, tint and enabled state. The click handler uses the same flags to
 * decide where the tap goes. gotoDetailScreen is the shared exit to AddressUpdateProcessActivity,
 * used by row clicks and by the confirm button of the URI selection dialog.
 */
package `in`.gov.lordatro.ui.hlocker.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import `in`.gov.torvolin.R
import `in`.gov.torvolin.common.GlideApp
import `in`.gov.torvolin.localization.localized
import app.support.ApiEndpoints
import `in`.gov.torvolin.utils.StaticFunctions
import `in`.gov.torvolin.views.addressupdate.AddressUpdateProcessActivity
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateAllDocsModel
import `in`.gov.torvolin.views.addressupdate.models.UriListModel
import `in`.gov.torvolin.views.welcome.interfaces.ItemClickListener

/**
 * Rows are read straight from arrayList by position, so the caller must notify the adapter after
 * changing that list.
 */
class AddressUpdateDocsListAdapter(
    private val arrayList: ArrayList<AddressUpdateAllDocsModel>,
    private val context: Context, private val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<AddressUpdateDocsListAdapter.ViewHolder>() {


    /**
     * Finds the five row views once per inflated row, so a recycled row reuses them without
     * repeating the lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var authDocThumbnailIV: ImageView = itemView.findViewById(R.id.authDocThumbnailIV)
        var titleText: TextView = itemView.findViewById(R.id.titleText)
        var descText: TextView = itemView.findViewById(R.id.descText)
        var addressUpdateButtonText: TextView =
            itemView.findViewById(R.id.address_update_button_text)
        var linearLayoutIssued: LinearLayout =
            itemView.findViewById(R.id.linear_layout_issued)


    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.custom_address_update_doc_list, parent, false)
        return ViewHolder(v)
    }
     override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = arrayList[position]

        // Shared options for both image requests: default_doctype is shown while loading and on
        // failure, results are cached on disk at every stage, and no transform or animation is
        // applied.
        val requestOptions = RequestOptions()
            .centerInside()
            .placeholder(
                ContextCompat.getDrawable(
                    context, R.drawable.default_doctype
                )
            )
            .error(
                ContextCompat.getDrawable(
                    context, R.drawable.default_doctype
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)
            .dontAnimate().dontTransform()

        // Any exception raised while building the Glide request is caught and ignored, so the row
        // still gets its text and button state.
        try {
            val urlImageLinkWEBP =
                ApiEndpoints.imageDocTypeUrl + model.docTypeId + ".png"

            val urlImageLinkJPB =
                ApiEndpoints.imageDocTypeUrl + model.docTypeId + ".jpg"

            // Tries the .png URL for the doc type first, then the .jpg URL, then default_doctype;
            // thumbnail(0.1f) first shows a copy at one tenth of the size while the full image
            // loads.
            GlideApp.with(context)
                .load(urlImageLinkWEBP)
                .error(
                    GlideApp.with(context).load(urlImageLinkJPB).error(
                        ContextCompat.getDrawable(
                            context, R.drawable.default_doctype
                        )
                    ).apply(requestOptions).thumbnail(0.1f)
                )
                .apply(requestOptions)
                .thumbnail(0.1f)
                .into(holder.authDocThumbnailIV)
        } catch (e: Exception) {
        }
         holder.titleText.text = localized(model.docDescription).trim()
         // A non-empty uri shows only the text after its last dash: "AB-12-345" shows "345", and a
         // uri with no dash is shown whole; otherwise the organisation name is shown.
         if(model.uri != "" && model.uri != null) {
             var uri_number = ""
             val listUri = model.uri!!.split("-")
             if (listUri.isNotEmpty()) {
                 uri_number = listUri[listUri.size - 1]
             }
             holder.descText.text = uri_number + ""
         }else{
             holder.descText.text = localized(model.orgName)
         }
         // There are three button states: available and already sent (grey and disabled),
         // available and not sent ("Update", enabled), and not available ("Get now", enabled).
         // Each branch sets the background tint and the enabled flag again, because a recycled row
         // keeps whatever the previous item left.
         if(model.isAvailable)
         {
             holder.addressUpdateButtonText.text = localized("Update")
             if(model.isSentForUpdate)
             {
                 holder.linearLayoutIssued.backgroundTintList =
                     ColorStateList.valueOf(
                         ContextCompat.getColor(
                             context,
                             R.color.background_shadow
                         )
                     )
                 holder.addressUpdateButtonText.isEnabled = false
                 holder.addressUpdateButtonText.backgroundTintList = ColorStateList.valueOf(
                     ContextCompat.getColor(context, R.color.colour_highlight_grey)
                 )
             }else{
                 holder.linearLayoutIssued.backgroundTintList =
                     ColorStateList.valueOf(
                         ContextCompat.getColor(
                             context,
                             R.color.app_background_color
                         )
                     )
                 holder.addressUpdateButtonText.isEnabled = true
                 holder.addressUpdateButtonText.backgroundTintList = ColorStateList.valueOf(
                     ContextCompat.getColor(context, R.color.primary_dark)
                 )
             }
         }else{
             holder.linearLayoutIssued.backgroundTintList =
                 ColorStateList.valueOf(
                     ContextCompat.getColor(
                         context,
                         R.color.app_background_color
                     )
                 )
             holder.addressUpdateButtonText.backgroundTintList = ColorStateList.valueOf(
                 ContextCompat.getColor(context, R.color.primary_dark)
             )
             holder.addressUpdateButtonText.text = localized("Get now")
             holder.addressUpdateButtonText.isEnabled = true
         }

        // Checks the model flags again on click: an available item opens the update screen only
        // when it has not been sent yet, and an unavailable item reports orgId and docTypeId to
        // the listener with the "get_button" tag.
        holder.addressUpdateButtonText.setOnClickListener {
            if(model.isAvailable) {
                if (!model.isSentForUpdate)
                    gotoDetailScreen(model.uri)
            }else {
                itemClickListener.passDataOnClick(model.orgId, model.docTypeId, "get_button")
            }
        }
    }

    /**
     * Passes the uri under the "uri" extra, which may be null, and starts the activity from the
     * adapter's context.
     */
    private fun gotoDetailScreen(uri: String?) {
        val intent = Intent(context, AddressUpdateProcessActivity::class.java)
        intent.putExtra("uri", uri)
        context.startActivity(intent)
    }


    /**
     * The count comes straight from arrayList.size, so it changes whenever the list is changed.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }


    /**
     * Builds a bottom-anchored, full-width dialog that lists a document's URIs and sends the
     * chosen one to gotoDetailScreen.
     */
    private fun showUriListDialog(listUriListModel: List<UriListModel>, docname:String,context: Context) {
        val dialog = Dialog(
            context, R.style.Torvolin_AlertDialog
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_uri_select_dialog)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation2
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window2 = dialog.window
        val wlp = window2!!.attributes
        wlp.gravity = Gravity.BOTTOM
        // Clears only the blur-behind bit and leaves every other window flag as it was.
        wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
        window2.attributes = wlp
        // Width fills the screen and height wraps the list, which, together with bottom gravity,
        // gives a sheet along the bottom edge.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()

        val recyclerview_uri_select = dialog.findViewById<RecyclerView>(R.id.recyclerview_uri_select)
        val titleText = dialog.findViewById<TextView>(R.id.titleText)
        val confirmButton = dialog.findViewById<Button>(R.id.confirmButton)
        // The whole sentence, with the count and document name already inside it, is passed to
        // localized as a single string.
        titleText.text = localized("You have "+listUriListModel.size+" "+docname+". Please select one for address update")
        confirmButton.text = localized("Confirm")
        recyclerview_uri_select.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerview_uri_select.setHasFixedSize(true)

        // listUriListModel is cast to ArrayList, so the caller must pass a list that is an
        // ArrayList at runtime or the cast throws.
        val customUniversitiesAdapter =
            AddressUpdateUriSelectAdapter(listUriListModel as ArrayList<UriListModel>, context)
        recyclerview_uri_select.adapter = customUniversitiesAdapter

            // Scans the list in order and takes the first item that is selected and not already
            // sent. It dismisses the dialog before opening the update screen, and shows a toast
            // when nothing qualifies. The selection is read from the same objects that were given
            // to the select adapter.
            confirmButton.setOnClickListener {
                var flag = false
                for (i in 0 until listUriListModel.size) {
                    if (listUriListModel[i].isSelected && !listUriListModel[i].isSentForUpdate) {
                        flag = true
                        dialog.dismiss()
                        gotoDetailScreen(listUriListModel[i].uri)
                        break
                    }
                }
                if (!flag) {
                    StaticFunctions.ToastFunction(context, "" + localized("Please select one for address update"))
                }
            }

    }
}
