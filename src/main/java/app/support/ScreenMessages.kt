@file:JvmName("ScreenMessages")

package app.support

import android.app.Activity
import android.content.Context
import android.view.View
import `in`.gov.torvolin.databinding.CustomErrorBinding

/** Closes the screen's blocking loader after a request has answered. */
fun resetLoader(activity: Activity) = ToastUtils.dismissLoader(activity)

/** Shows the message of a failed request on the screen. */
fun showError(activity: Activity, message: String?) = ToastUtils.showErrorToast(activity, message)

/** A short message on this screen. */
fun Context.showToast(message: String?) = ToastUtils.showToast(this, message)

/** This text in the user's language. */
fun String.localize(): String = StringResources.localize(this)

/** Shows [message] (translated) in the error line, in the error style when [isError]; an empty one hides the line. */
fun CustomErrorBinding?.show(message: String, isError: Boolean) {
    val error = this ?: return
    error.rootView.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    error.errorTxt.text = StringResources.translate(message)
    error.errorTxt.setTextColor(error.rootView.context.getColor(if (isError) android.R.color.holo_red_dark else android.R.color.black))
}
