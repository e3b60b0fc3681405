/*
 * Binds one row of the upload list and handles what the row can trigger: entering selection mode,
 * opening a document, and confirming a rename or delete. Selection state lives in the shared
 * adapter, which is updated, redrawn and then reported to a DriveCallback. openIfConnected checks
 * for a local Drive copy or a network connection before openDocumentView starts DocViewActivity.
 * The dialog is set up here, but its OK click goes to RenameClickListener with the action, edit
 * field, original base name, data and row position.
 */
package app.support

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvolin.android.R
import com.google.android.material.button.MaterialButton
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.network.NetworkUtil
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.upload.DocViewActivity
import `in`.gov.torvolin.views.upload.interfaces.DriveCallback
import `in`.gov.torvolin.views.upload.interfaces.PopUpMenuInterface

class DocumentViewHolder2(val adapter: UploadAdapter, view: View) : RecyclerView.ViewHolder(view) {

    val thumbImage: ImageView = view.findViewById(R.id.image_thumb)
    val menuImage: ImageView = view.findViewById(R.id.menuImage)
    val checkBox: CheckBox = view.findViewById(R.id.checkBox)
    val titleText: TextView = view.findViewById(R.id.title)
    val sizeText: TextView = view.findViewById(R.id.size_upload)
    val linearLayout: LinearLayout = view.findViewById(R.id.linearLayout)
    val uploadImage: ImageView = view.findViewById(R.id.uploadImage)
    val progressBar: ProgressBar = view.findViewById(R.id.progressbar_circular)
    val imageContainer: RelativeLayout = view.findViewById(R.id.image_container_relative)
    val thumbnail: ImageView = view.findViewById(R.id.image_thumbnail)
    /**
     * One filter instance per holder, reused as the rename field's only input filter each time the
     * dialog opens.
     */
    val nameFilter = NameInputFilter(1)


    /**
     * Starts selection mode with this position as its first chosen item. Once the adapter is
     * already in selection mode, the call does nothing, so it never adds or removes further items.
     */
    fun selectItem(position: Int, callback: DriveCallback) {
        if (!adapter.selectionMode) {
            adapter.selectionMode = true
            adapter.selectedStates[position] = true
            // Redraws every row, not only this one, after both adapter fields are set, so the
            // rebind sees the new state.
            adapter.notifyDataSetChanged()
            callback.onSelectionChanged(adapter.selectedStates)
        }
    }

    companion object {
        /**
         * Builds the file's local Drive path and opens the viewer when that copy exists or the
         * network can fetch the file; otherwise it shows a translated network toast.
         */
        fun openIfConnected(
            context: Context,
            data: UploadData,
            menuType: String,
            path: String
        ) {
            val name = data.name
            val prefix = AppConstants.basePath
            val domain = DLPreferenceManager.getInstance().getString("USERNAME", "")
            val folder = "@Drive/"
            // A path of "root", in any case, means a top-level file, so the name alone is used.
            // Otherwise only the leading "root/" is removed, so "root/docs/a.pdf" becomes "docs/a.pdf".
            val file = if (!path.equals(
                    "root",
                    ignoreCase = true
                )
            ) path.removePrefix("root/") else name
            // The pieces go to concat in the order base path, user name, "@Drive/", relative file.
            // For path "root/docs/a.pdf" the last piece is "docs/a.pdf"; for path "root" it is
            // data.name.
            val fileUrl = CodeUtils.concat(prefix, domain, folder, file.toString())

            // The local copy is tested first, so a cached file opens even offline. The network
            // matters only when that file is missing.
            if (java.io.File(fileUrl).exists() || NetworkUtil.isNetworkAvailable(context)) {
                openDocumentView(context, data, menuType, path)
            } else {
                ToastUtils.showToast(
                    context,
                    StringResources.translate("Please check your network connection and try again!"),
                )
            }
        }

        fun openDocumentView(context: Context, data: UploadData, menuType: String, path: String) {
            val intent = Intent(context, DocViewActivity::class.java)

            // Uploaded files are passed by the Drive path the caller gave; files not yet uploaded
            // pass their own filePath instead.
            if (data.isUploaded) {
                intent.putExtra("path", path)
            } else {
                intent.putExtra("path", data.filePath)
            }
            intent.putExtra("name", data.name)
            intent.putExtra("ext", data.ext)
            intent.putExtra("menutype", menuType)
            intent.putExtra("upload_status", data.isUploaded)
            // Same user name plus "@Drive/" prefix that openIfConnected puts in front of the local
            // path.
            val from = DLPreferenceManager.getInstance().getString("USERNAME", "") + "@Drive/"
            intent.putExtra("from", from)
            // No new-task flag is added, so the context is expected to be an Activity.
            context.startActivity(intent)
        }
    }

    /**
     * Any action other than "rename" is handled as delete, both in which views are shown and in
     * the OK button's text.
     */
    fun showRenameOrDeleteDialog(
        data: UploadData,
        action: String,
        position: Int,
        context: Context,
        popUpMenu: PopUpMenuInterface
    ) {
        val dialog = Dialog(context)
        val window = dialog.window!!
        // Android requires the no-title feature to be requested before setContentView and throws
        // if it comes afterwards.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_rename)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        window.setBackgroundDrawableResource(android.R.color.transparent) // Transparent background

        // window.attributes returns the window's own params object, so the animation, gravity and
        // flags set here take effect when it is assigned back.
        val windowAttributes = window.attributes
        windowAttributes?.windowAnimations = R.style.DialogAnimation2

        val params = window.attributes
        params.gravity = Gravity.CENTER
        // AND with the inverted flag clears only the blur bit and keeps every other window flag as
        // it was.
        params.flags = params.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv() // Disable blur
        window.attributes = params

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        dialog.show()

        val cancelButton = dialog.findViewById<MaterialButton>(R.id.cancel_button)
        val okButton = dialog.findViewById<MaterialButton>(R.id.textOK)
        val titleText = dialog.findViewById<TextView>(R.id.title_of_operation)
        val descText = dialog.findViewById<TextView>(R.id.desc_of_operation)
        val renameEdit = dialog.findViewById<EditText>(R.id.rename_edit)
        val allowedCharText = dialog.findViewById<TextView>(R.id.allowed_char_text)

        var fileName = ""
        cancelButton.text = StringResources.translate("Cancel")

        renameEdit.filters = arrayOf<InputFilter>(nameFilter)
        if (action == "rename") {
            allowedCharText.visibility = View.VISIBLE
            okButton.text = StringResources.translate("Rename")
            // Drops the extension, so "report.pdf" becomes "report"; a name without a '.' is kept
            // whole.
            fileName = data.name.substringBeforeLast('.')
            renameEdit.visibility = View.VISIBLE
            descText.visibility = View.GONE
            renameEdit.setText(fileName)
            // The title quotes the full name with its extension, e.g. 'report.pdf', after the
            // translated word Rename.
            titleText.text = StringResources.translate("Rename")+" '${StringResources.translate(data.name)}' ?"
        } else {
            allowedCharText.visibility = View.GONE
            okButton.text = StringResources.translate("Delete")
            descText.visibility = View.VISIBLE
            renameEdit.visibility = View.GONE
            descText.text = StringResources.translate("deleteMsg")
        }

        // The pre-edit base name reaches the listener inside a Ref.ObjectRef box, next to the edit
        // field, the dialog, and the row's data and position.
        okButton.setOnClickListener(RenameClickListener(action, renameEdit, allowedCharText, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = fileName }, dialog, popUpMenu, data, position))

        cancelButton.setOnClickListener(DialogDismissListener(dialog,
            14
        ))
    }
}
