package `in`.gov.torvolin.views.abha.activity

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.support.StringResources

/**
 * The ABHA screens' blocking alert: a title, a message and one button (its text, or "OK" when
 * empty) that closes the dialog. Nothing is shown over a finishing screen.
 */
object TorvolinAlert {
    @JvmStatic
    fun createAlert(activity: Activity, title: String, message: String, buttonText: String, flag: Int) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText.ifEmpty { StringResources.translate("OK") }) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
