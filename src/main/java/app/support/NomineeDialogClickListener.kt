package app.support

import android.content.DialogInterface

/**
 * The OK of the nominator screens' blocking error dialog: closes the dialog and leaves the
 * nominator's screen (the error ends what it could show).
 */
class NomineeDialogClickListener(private val fragment: NomineeFragment, private val mode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        fragment.activity?.finish()
    }
}
