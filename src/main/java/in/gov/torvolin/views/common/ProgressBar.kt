/*
 * Keeps at most one non-cancelable progress dialog. show creates and shows it only when none is
 * held, so repeated calls show a single dialog, and hide dismisses it and drops the reference.
 */
package `in`.gov.torvolin.views.common

import android.app.ProgressDialog
import android.content.Context

import com.torvolin.android.R

class ProgressBar() {

    private var dialog: ProgressDialog? = null

    fun hide() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
                dialog!!.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared even when dismissing threw, so the next show always builds a fresh dialog with
        // the context it is given.
        dialog = null
    }

    fun show(context: Context) {
        try {
            if(dialog == null) {
                dialog = ProgressDialog(context, R.style.ProgressDialogTheme);
                dialog!!.setCanceledOnTouchOutside(false)
                dialog!!.setCancelable(false)
                dialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
