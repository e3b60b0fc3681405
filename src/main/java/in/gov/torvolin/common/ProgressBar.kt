/*
 * Wraps a single ProgressDialog. showDialog creates and shows it only when none is held, and
 * dismissDialog closes it and drops the reference. The user cannot cancel the dialog.
 */
package `in`.gov.torvolin.common

import android.app.ProgressDialog
import android.content.Context
import com.torvolin.android.R

class ProgressBar {
  @JvmField
  var dialog: ProgressDialog? = null

  /**
   * The reference is cleared even if dismissing throws. A held dialog that is not showing is
   * simply dropped.
   */
  fun dismissDialog() {
    try {
      if (dialog != null) {
        if (dialog!!.isShowing) {
          dialog!!.dismiss()
          dialog!!.cancel()
        }
      }
    } catch (_: Exception) {
    }
    dialog = null
  }

  fun showDialog(context: Context?) {
    try {
      if (dialog == null) {
        // The dialog is assigned before show(). If show() throws, the field stays set, and later
        // showDialog calls do nothing until dismissDialog runs.
        dialog = ProgressDialog(context, R.style.ProgressDialogTheme)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        dialog!!.show()
      }
    } catch (_: Exception) {
    }
  }
}
