/*
 * Confirm-tap listener for a delete dialog that resets the upload fragment's selection UI and then
 * deletes the chosen files in a coroutine.
 */
package `in`.gov.torvolin.views.upload

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DeleteDialogClickListener(private val fragment: UploadFragment, private val dialog: Dialog, private val files: ArrayList<String>, private val items: ArrayList<String>, private val context: Context) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        fragment.adapterFile.clearSelection()
        fragment.binding.footerLayout.visibility = android.view.View.GONE
        fragment.lifecycleScope.launch() {
            deleteSelectedFiles(files, fragment, items, context)
        }
        // The dialog closes without waiting for the deletion coroutine, which belongs to the
        // fragment's lifecycle rather than to the dialog.
        dialog.dismiss()
    }
}
