package app.support

import android.content.DialogInterface
import `in`.gov.torvolin.network.utils.Constants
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
        val deviceId = DLPreferenceManager.getInstance().getString("DEVICE_ID", "")
        val headersMap = Constants().formHeaders()
        val result = activity.viewModel.changePinRequestApi(
            ApiEndpoints.changePinUrl, HashMixer.encrypt(oldPin, deviceId), HashMixer.encrypt(newPin, deviceId), headersMap
        )
        val callback = ResultHandler(activity, 20)
        result.observe(activity) { callback.invoke(it) }
    }
}
