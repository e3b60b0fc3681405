package app.support

import android.content.DialogInterface
import `in`.gov.torvolin.views.login.EnterSecurityPinActivity

/**
 * The Ok button of the PIN screen's lock dialogs. Kind 0: the account is still locked, Ok only
 * closes the dialog. Kind 1: the server has just locked it, Ok closes the dialog and clears the
 * PIN typed so far.
 */
class DialogOkListener(val activity: EnterSecurityPinActivity, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (kind == 1) {
            activity.binding.pinInput.setText("")
        }
    }
}
