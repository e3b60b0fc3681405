@file:JvmName("ScreenMessages")

package app.support

import android.app.Activity
import android.content.Context

/** Closes the screen's blocking loader after a request has answered. */
fun resetLoader(activity: Activity) = ToastUtils.dismissLoader(activity)

/** Shows the message of a failed request on the screen. */
fun showError(activity: Activity, message: String?) = ToastUtils.showErrorToast(activity, message)

/** A short message on this screen. */
fun Context.showToast(message: String?) = ToastUtils.showToast(this, message)

/** This text in the user's language. */
fun String.localize(): String = StringResources.localize(this)
