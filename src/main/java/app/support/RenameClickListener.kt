/*
 * A click handler for an upload's action dialog. For the rename action it checks the typed name
 * and then passes it on with the upload's extension through PopUpMenuInterface.onItemAction. The
 * error TextView shows why a name was refused. An unchanged name only closes the dialog. Any other
 * action forwards the raw text at once.
 */
package app.support

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.views.upload.interfaces.PopUpMenuInterface
import kotlin.jvm.internal.Ref

// Click listener for an upload's action dialog; a new name is validated before a rename is passed on.
class RenameClickListener(
    val action: String,
    val nameInput: EditText,
    val errorText: TextView,
    val originalName: Ref.ObjectRef<String>,
    val dialog: Dialog,
    val menuCallback: PopUpMenuInterface,
    val uploadData: UploadData,
    val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (action == "rename") {
            // The empty and length checks use trimmed text, so spaces alone count as empty and
            // outer spaces do not count toward the limit of 50.
            if (TextUtils.isEmpty(nameInput.text.trim().toString())) {
                errorText.text = StringResources.localize("File name can not start with any special characters or brackets and only contain 'A-Za-z0-9_-()@&. ' and length should be minimum 2 and maximum 50 characters.")
            } else if (nameInput.text.trim().toString().length > 50) {
                errorText.text = StringResources.localize("File name can not be greater than 50 characters")
            } else if (originalName.element == nameInput.text.trim().toString()) {
                dialog.dismiss()
            } else {
                // The untrimmed text is matched and sent, so outer spaces reach the pattern below.
                val name = nameInput.text.toString()
                try {
                    // matches() needs the whole name to fit the pattern, not just a part of it.
                    val regex = "^(?![_π\\W])(?!.*[π_\\W]$)[\\w\\s-&()@._]{2,50}\$"
                    if (Regex(regex).matches(name)) {
                        menuCallback.onItemAction(action, "$name.${uploadData.ext}", uploadData.name, position, uploadData.pos, uploadData.isUploaded, "")
                        dialog.dismiss()
                    } else {
                        errorText.text = StringResources.localize("Please enter a valid file name")
                    }
                } catch (e: Exception) {
                    // If building or matching the pattern throws, the rename is still forwarded
                    // and the dialog closed.
                    menuCallback.onItemAction(action, StringUtils.concat(name, ".", uploadData.ext), uploadData.name, position, uploadData.pos, uploadData.isUploaded, "")
                    dialog.dismiss()
                    e.printStackTrace()
                }
            }
        } else {
            // Other actions skip validation and send the text unchanged, with no extension added.
            menuCallback.onItemAction(action, nameInput.text.toString(), uploadData.name, position, uploadData.pos, uploadData.isUploaded, "")
            dialog.dismiss()
        }
    }
}
