package app.support

import android.content.DialogInterface

/**
 * The OK / Cancel button of the app's plain message dialogs (health records, access not granted,
 * shared-profile and PIN prompts): it closes the dialog. kind names the dialog it serves.
 */
class CrsDialogListener(@JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
