package app.support

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import `in`.gov.torvolin.source.Common

/**
 * The terms and conditions prompt of the home screen: the terms, in the user's language, with
 * Accept (remembered, so it is not asked again) and Later. [host] is the screen's terms area,
 * shown while the prompt is open.
 */
class TermDialogFragment(val context: Context, val host: ComposeView) {
    fun show() {
        host.visibility = View.VISIBLE
        AlertDialog.Builder(context)
            .setTitle(StringResources.translate("Terms and Conditions"))
            .setMessage(StringResources.translate("Please read and accept the Terms and Conditions to continue using TorvoLin."))
            .setCancelable(false)
            .setPositiveButton(StringResources.translate("Accept")) { dialog, _ ->
                Common.termsAccepted = true
                dialog.dismiss()
            }
            .setNegativeButton(StringResources.translate("Later")) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { host.visibility = View.GONE }
            .show()
    }
}
