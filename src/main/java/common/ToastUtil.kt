package common

import android.content.Context
import app.support.ToastUtils

/** Short messages of the sign-in reply callbacks, shown as the app's other messages are. */
object ToastUtil {
    @JvmStatic
    fun showToast(context: Context, message: String?) {
        ToastUtils.showMessage(context, message ?: "")
    }
}
