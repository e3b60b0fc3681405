package app.support

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * Click on an action of a small dialog. Action 3 ("Enter number manually" of the SIM picker):
 * the picker closes and the user types the number on the screen.
 */
class DialogActionListener(val action: Int, val dialog: Dialog, val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            3 -> dialog.dismiss()
        }
    }
}
