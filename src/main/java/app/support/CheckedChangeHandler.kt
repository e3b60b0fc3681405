package app.support

import android.app.KeyguardManager
import android.content.Intent
import android.view.KeyEvent
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import `in`.gov.torvolin.views.settings.applock.MPINActivity
import `in`.gov.torvolin.views.settings.applock.SecurityActivity

// Shared OnCheckedChangeListener: kind 0 serves a Chip, any other kind the SecurityActivity lock toggle.
class CheckedChangeHandler(
    val target: KeyEvent.Callback,
    val kind: Int
) : android.widget.CompoundButton.OnCheckedChangeListener {

    /**
     * kind is fixed at construction, so every callback from one instance takes the same branch; a
     * target whose type does not match its kind throws ClassCastException at the cast.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            // Notifies the chip's internal checkable listener, then forwards to its user listener.
            KIND_CHIP -> {
                val chip = target as Chip
                chip.j?.a()
                val userListener = chip.i
                userListener?.onCheckedChanged(buttonView, isChecked)
            }

            // When the app lock toggle is turned off, asks for the MPIN or the device credential first.
            else -> {
                val activity = target as SecurityActivity
                // Only the off transition is handled; turning the toggle on does nothing here. If
                // both flags are set, the MPIN screen wins over the device credential.
                if (!isChecked) {
                    if (activity.isMpinEnabled) {
                        activity.startActivity(
                            Intent(activity.context, MPINActivity::class.java).putExtra("from", "disable")
                        )
                    } else if (activity.isScreenLockEnabled) {
                        try {
                            val keyguardManager =
                                activity.getSystemService("keyguard") as KeyguardManager
                            // Without a secure keyguard no prompt is shown and nothing reverts the
                            // switch, so it keeps its new state.
                            if (keyguardManager.isKeyguardSecure) {
                                val intent = keyguardManager.createConfirmDeviceCredentialIntent(
                                    StringResources.translate("vy_title"),
                                    StringResources.translate("Unlock your screen with PIN, pattern, password, face ID or fingerprint")
                                )
                                // The credential result comes back through the activity's
                                // credentialLauncher, which decides what success or cancel means.
                                activity.credentialLauncher.launch(intent)
                            }
                        } catch (e: Exception) {
                            // Any failure here, such as the service cast, is only printed, and the
                            // switch is left as the user set it.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Any other value selects the SecurityActivity branch.
         */
        const val KIND_CHIP = 0
    }
}
