package `in`.gov.torvolin.views.login

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.support.ToastUtils
import `in`.gov.torvolin.source.Common

/** The six-digit OTP in an SMS text, or "" when it holds none. */
fun Common.getOtp(message: String): String = Regex("\\d{6}").find(message)?.value ?: ""

/** A short message from the app's strings. */
fun Common.showToast(context: Context, resId: Int) {
    ToastUtils.showMessage(context, context.getString(resId))
}

/** The help of the OTP screens: a dialog with the help text, its title and an OK button. */
fun verifyAddMobileDialogFragment(activity: Activity, message: String, title: String, ok: String) {
    AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(ok, null).show()
}
