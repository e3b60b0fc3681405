package app.support

import android.app.Dialog
import android.view.View

/**
 * The close or cancel button of a dialog: closes it. kind tells which dialog it serves; every one
 * just closes.
 */
class DialogDismissListener(val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
