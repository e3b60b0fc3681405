/*
 * Handles clicks on the security PIN edit screen, with the constructor's value choosing the
 * action. Value 0 checks the network, then checks the old and new PINs in a fixed order of rules,
 * showing a message and stopping at the first failure. If all rules pass, a confirm dialog starts
 * the reset. Values 1 and 2 switch the old or new PIN field between visible and masked digits. Any
 * other value goes back.
 */
package app.support

import android.app.AlertDialog
import android.app.Dialog
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.torvolin.android.R
import com.google.android.material.textfield.TextInputEditText
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.settings.accsettings.SecurityPinEditActivity
import java.net.MalformedURLException
import kotlin.text.Regex

/**
 * value is fixed at construction and selects the action; values other than 0, 1 and 2 go back.
 */
class PinVisibilityClickListener(
    val securityPinEditActivity: SecurityPinEditActivity,
    val value: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (this.value) {
            0 -> {
                // Validation starts only when the active network reports capabilities 12 and 16,
                // internet and validated in NetworkCapabilities. No active network, no capability
                // object or either flag missing counts as offline.
                val systemService = securityPinEditActivity.getActivityContext().getSystemService("connectivity")
                val connectivityManager = systemService as ConnectivityManager
                val activeNetwork: Network? = connectivityManager.activeNetwork

                val zHasCapability: Boolean
                if (activeNetwork != null) {
                    val networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(activeNetwork)
                    zHasCapability = if (networkCapabilities != null) networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16) else false
                } else {
                    zHasCapability = false
                }
                if (!zHasCapability) {
                    // Being offline closes the whole edit screen after the toast, not just this
                    // attempt.
                    Toast.makeText(securityPinEditActivity, StringResources.translate("Please check your network connection and try again!"), Toast.LENGTH_SHORT).show()
                    securityPinEditActivity.finish()
                } else {
                    try {
                        val string = securityPinEditActivity.binding.oldPinEditText.text.toString()
                        val newPin = securityPinEditActivity.binding.newPinEditText.text.toString()

                        // Both PINs must be exactly six characters; an empty field fails the same
                        // test and shows the same PINLength message. Digits are not enforced by
                        // this check.
                        if (TextUtils.isEmpty(string) || string.length != 6) {
                            ToastUtils.showMessage(securityPinEditActivity, StringResources.translate("PINLength"))
                        } else if (TextUtils.isEmpty(newPin) || newPin.length != 6) {
                            ToastUtils.showMessage(securityPinEditActivity, StringResources.translate("PINLength"))
                        } else if (newPin == string) {
                            ToastUtils.showMessage(securityPinEditActivity, StringResources.translate("PINSame"))
                        } else if (Common.isSequentialSixDigit(newPin)) {
                            ToastUtils.showMessage(securityPinEditActivity, StringResources.translate("Do not use sequential numbers (e.g., 123456 or 987654)."))
                        } else {
                            // The run check applies only when the new PIN is six digits; it counts
                            // equal neighbours and stops at the third. Example: 551112 counts 2 at
                            // the second 5, resets on the first 1, then reaches 2 and 3 on the
                            // next two 1s, so it is rejected. 112233 never passes 2 and goes on.
                            if (Regex("\\d{6}").matches(newPin)) {
                                var repeatCount = 1

                                for (index in 1 until newPin.length) {
                                    if (newPin[index] == newPin[index - 1]) {
                                        repeatCount++
                                        if (repeatCount >= 3) {
                                            ToastUtils.showMessage(securityPinEditActivity, StringResources.translate("Do not use three or more identical digits in a row (e.g., 111, 222, 000000)."))
                                            // This returns from onClick itself, so no later check
                                            // or dialog runs.
                                            return
                                        }
                                    } else {
                                        repeatCount = 1
                                    }
                                }
                            }

                            // A PIN equal to its own reverse, such as 123321, is rejected here
                            // whatever the helper returns.
                            if (newPin == newPin.reversed() || Common.isRepeatedSequence(newPin)) {
                                ToastUtils.showMessage(securityPinEditActivity, StringResources.translate("Avoid mirrored patterns (e.g., 123321) or repeated sequences (e.g., 123123)."))
                            } else if (Common.isSequentialPairs(newPin)) {
                                ToastUtils.showMessage(securityPinEditActivity, StringResources.translate("Avoid consecutive pairs (e.g., 112233, 223344)."))
                            } else {
                                // Every check has passed; the reset runs only after the user
                                // confirms in this dialog.
                                val builder = AlertDialog.Builder(securityPinEditActivity)
                                builder.setMessage(StringResources.translate("Please note that you will be logged out and must login after resetting pin"))
                                // It receives both PINs. It is called from the positive button
                                // below rather than set as that button's listener, so the stored
                                // preference is cleared before it runs.
                                val confirmListener = PinResetConfirmListener(securityPinEditActivity, string, newPin)
                                // ENC_PASSWORD is cleared only once the reset is confirmed.
                                builder.setPositiveButton(StringResources.translate("Ok")) { dialog, which ->
                                    try {
                                        DLPreferenceManager.instance.setData("ENC_PASSWORD", "")
                                    } catch (e11: MalformedURLException) {
                                        e11.printStackTrace()
                                    }
                                    confirmListener.onClick(dialog, which)
                                }
                                builder.setNegativeButton(StringResources.translate("Cancel"), CrsDialogListener(4))
                                val alertDialogCreate: Dialog = builder.create()
                                // The dialog is not cancelable, so it closes only through one of
                                // its two buttons.
                                alertDialogCreate.setCancelable(false)
                                alertDialogCreate.show()
                            }
                        }
                    } catch (e10: MalformedURLException) {
                        e10.printStackTrace()
                    }
                }
            }
            1 -> {
                if (securityPinEditActivity.isOldPinHidden) {
                    securityPinEditActivity.binding.oldPinVisibilityToggle.setImageResource(R.drawable.icon_eye_open)
                    // inputType 2 is plain number entry and 18 adds the number-password variation,
                    // so this switches the digits between shown and masked. isOldPinHidden records
                    // which state is active.
                    securityPinEditActivity.binding.oldPinEditText.inputType = 2
                    securityPinEditActivity.isOldPinHidden = false
                } else {
                    securityPinEditActivity.binding.oldPinVisibilityToggle.setImageResource(R.drawable.icon_eye_closed)
                    securityPinEditActivity.binding.oldPinEditText.inputType = 18
                    securityPinEditActivity.isOldPinHidden = true
                }
                val text2: TextInputEditText = securityPinEditActivity.binding.oldPinEditText
                // After the input type changes, the cursor is placed after the last character.
                text2.setSelection(text2.text.toString().length)
            }
            2 -> {
                // This is the same toggle as value 1, applied to the new PIN field and its own
                // flag.
                if (securityPinEditActivity.isNewPinHidden) {
                    securityPinEditActivity.binding.newPinVisibilityToggle.setImageResource(R.drawable.icon_eye_open)
                    securityPinEditActivity.binding.newPinEditText.inputType = 2
                    securityPinEditActivity.isNewPinHidden = false
                } else {
                    securityPinEditActivity.binding.newPinVisibilityToggle.setImageResource(R.drawable.icon_eye_closed)
                    securityPinEditActivity.binding.newPinEditText.inputType = 18
                    securityPinEditActivity.isNewPinHidden = true
                }
                val text3: TextInputEditText = securityPinEditActivity.binding.newPinEditText
                text3.setSelection(text3.text.toString().length)
            }
            else -> {
                // Any other value acts as the system back action through the activity's
                // dispatcher.
                securityPinEditActivity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
