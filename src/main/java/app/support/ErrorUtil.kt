package app.support

import android.content.Intent
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.services.LogoutService

/**
 * Reports a refused or failed call: shows the server's description (or the message) in the user's
 * language; with [signOut] (a token or authorisation error) the session is also ended on the
 * server.
 */
object ErrorUtil {
    @JvmStatic
    fun handleRetrofitError(error: String, description: String, signOut: Boolean) {
        handleRetrofitError(description.ifEmpty { error }, signOut)
    }

    @JvmStatic
    fun handleRetrofitError(message: String, signOut: Boolean) {
        val context = TorvolinMain.appContext ?: return
        ToastUtils.showToast(context, StringResources.translate(message))
        if (signOut) context.startService(Intent(context, LogoutService::class.java))
    }
}
