package app.support

import android.content.Context

/** The blocking progress dialog of a screen (the app's layout_progress_dialog): shown once, closed by dismiss. */
class ProgressHelper {
    private val dialog = CallbackAdapter(17)

    fun showProgressDialog(context: Context) = dialog.showProgressDialog(context)

    fun dismiss() = dialog.dismissDialog()
}
