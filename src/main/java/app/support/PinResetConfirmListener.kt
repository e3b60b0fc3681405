package app.support

import android.content.DialogInterface
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.settings.accsettings.SecurityPinEditActivity

/**
 * The positive button of PinVisibilityClickListener kind 0's confirmation: sends the PIN change
 * (what TaskRunnable kind 14, which stays out of the build, does): both PINs encrypted with the
 * device id, the user's token headers, the answer to ResultHandler kind 20.
 */
class PinResetConfirmListener(
    val activity: SecurityPinEditActivity,
    val oldPin: String,
    val newPin: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val prefs = DLPreferenceManager.getInstance()
        val deviceId = prefs.getString("DEVICE_ID", "")
        val token = prefs.getString("JWT_TOKEN", "")
        val headersMap = HashMap<String, String>()
        headersMap["content-type"] = "application/x-www-form-urlencoded"
        headersMap["jtoken"] = token
        headersMap["device-security-id"] = deviceId
        headersMap["Authorization"] = "Bearer $token"
        headersMap["Accept"] = "*/*"
        val result = activity.viewModel.changePinRequestApi(
            ApiEndpoints.changePinUrl, HashMixer.encrypt(oldPin, deviceId), HashMixer.encrypt(newPin, deviceId), headersMap
        )
        val callback = ResultHandler(activity, 20)
        result.observe(activity) { callback.invoke(it) }
    }
}
