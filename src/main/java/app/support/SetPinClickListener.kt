/*
 * A click listener for SetSecurityPinActivity whose mode picks the action. Mode 0 toggles masking
 * on six single-digit fields, mode 1 toggles masking on pinInput, mode 2 handles the lock toggle
 * through device credential confirmation, mode 3 validates and submits a new PIN, and any other
 * value finishes the activity. All state lives in the activity: isPinHidden, binding,
 * resultLauncher, pinHelper, sTxn, userData and viewModel. In mode 3 the PIN goes through a chain
 * of checks. A PIN that passes every check is sent with its body hash and a generated transaction
 * id in the headers, and the response is observed by ResponseHandler2.
 */
package app.support

import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.text.InputType
import android.view.View

import com.torvolin.android.R

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.login.SetSecurityPinActivity

import java.security.MessageDigest

class SetPinClickListener(val activity: SetSecurityPinActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                // isPinHidden is shared by modes 0 and 1. Each click flips it, and the icon then
                // shows the new state: an open eye means the digits are visible.
                if(activity.isPinHidden){
                    activity.binding.showPinButton.setImageResource(R.drawable.icon_eye_open)
                    activity.binding.et1.inputType = InputType.TYPE_CLASS_NUMBER
                    activity.binding.et2.inputType = InputType.TYPE_CLASS_NUMBER
                    activity.binding.et3.inputType = InputType.TYPE_CLASS_NUMBER
                    activity.binding.et4.inputType = InputType.TYPE_CLASS_NUMBER
                    activity.binding.et5.inputType = InputType.TYPE_CLASS_NUMBER
                    activity.binding.et6.inputType = InputType.TYPE_CLASS_NUMBER
                    activity.isPinHidden = false
                } else {
                    activity.binding.showPinButton.setImageResource(R.drawable.icon_eye_closed)
                    // ORing TYPE_NUMBER_VARIATION_PASSWORD into the number class masks the digits
                    // but keeps the numeric keyboard.
                    activity.binding.et1.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    activity.binding.et2.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    activity.binding.et3.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    activity.binding.et4.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    activity.binding.et5.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    activity.binding.et6.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    activity.isPinHidden = true
                }
            }
            1 -> {
                if (activity.isPinHidden) {
                    activity.binding.hidePinButton.setImageResource(R.drawable.icon_eye_open)
                    activity.binding.pinInput.inputType = InputType.TYPE_CLASS_NUMBER
                    activity.isPinHidden = false
                } else {
                    activity.binding.hidePinButton.setImageResource(R.drawable.icon_eye_closed)
                    activity.binding.pinInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    activity.isPinHidden = true
                }
                // This puts the cursor back after the last character once the input type has
                // changed.
                activity.binding.pinInput.setSelection(activity.binding.pinInput.text.length)
            }
            2 -> {
                // If the toggle is unchecked and the device has a secure lock screen, the
                // credential-confirmation screen is launched through resultLauncher, so the
                // outcome arrives in the activity's result callback. Without a secure lock screen,
                // the system screen for setting a new password is opened instead. If the toggle is
                // checked, it is simply unchecked.
                if (!activity.binding.toggle.isChecked) {
                    try {
                        val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                        if (keyguardManager.isKeyguardSecure) {
                            val authIntent = keyguardManager.createConfirmDeviceCredentialIntent(
                                StringResources.t("Enable Biometric login"),
                                StringResources.t("Log in using your Biometric credentials")
                            )

                            // createConfirmDeviceCredentialIntent can return null. If it does, !!
                            // throws and the catch below prints the exception.
                            activity.resultLauncher.launch(authIntent!!)
                        } else {
                            val setNewDevicePasswordIntent = Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD)
                            activity.startActivity(setNewDevicePasswordIntent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    activity.binding.toggle.isChecked = false
                }
            }
            3 -> {
                val newPin: String = activity.binding.pinInput.text.toString()
                // Only a lower bound is checked, so "12345" is rejected here but a longer string
                // passes on to the later checks.
                if (newPin.length < 6) {
                    ToastUtils.show(activity, StringResources.t("Please enter PIN"))
                } else if (Common.isSequentialSixDigit(newPin)) {
                    ToastUtils.show(activity, StringResources.t("Do not use sequential numbers (e.g., 123456 or 987654)."))
                } else {
                    // Reject three or more identical digits in a row
                    if (Regex("\\d{6}").matches(newPin)) {
                        // sameCount is the length of the current run of equal digits. For
                        // "112223": index 1 makes it 2, index 2 resets it to 1, index 3 makes it
                        // 2, and index 4 makes it 3, so the PIN is rejected. The return then
                        // leaves onClick without sending a request. This check runs only when the
                        // text is exactly six digits.
                        var sameCount = 1
                        for (index in 1 until newPin.length) {
                            if (newPin[index] == newPin[index - 1]) {
                                if (++sameCount >= 3) {
                                    ToastUtils.show(activity, StringResources.t("Do not use three or more identical digits in a row (e.g., 111, 222, 000000)."))
                                    return
                                }
                            } else {
                                sameCount = 1
                            }
                        }
                    }
                    // A PIN equal to its reverse, such as "123321", or one that
                    // Common.isRepeatedSequence accepts, falls through to the message in the else
                    // branch at the end.
                    if (newPin != newPin.reversed() && !Common.isRepeatedSequence(newPin)) {
                        if (Common.isSequentialPairs(newPin)) {
                            ToastUtils.show(activity, StringResources.t("Avoid consecutive pairs (e.g., 112233, 223344)."))
                        } else {
                            // The progress dialog appears only after every check has passed, just
                            // before the request is built.
                            activity.pinHelper.showProgressDialog(activity)
                            // The timestamp id is combined five times with a new 10-character
                            // random string from CodeUtils.
                            var txnId: String = CodeUtils.timestampId(System.currentTimeMillis())
                            for (i in 0 until 5) {
                                txnId = CodeUtils.concat(CodeUtils.randomString(10), txnId)
                            }
                            // Device info is extended with s_txn, the PIN and the user id, and
                            // this JSON is serialised into input for hashing.
                            val body = Common.buildDeviceInfo(activity)
                            body.put("s_txn", activity.sTxn)
                            body.put("pin", newPin)
                            body.put("digilockerid", activity.userData.torvolinId)
                            body.toString()
                            val input = body.toString()
                            var xValue = ""

                            try {
                                // SHA-256 runs over the UTF-8 bytes and each byte becomes two
                                // lowercase hex characters, giving 64 characters. Empty input or
                                // an exception gives "".
                                xValue = if (input.isNotEmpty()) {
                                    val md = MessageDigest.getInstance("SHA-256")
                                    val hash = md.digest(input.toByteArray(Charsets.UTF_8))
                                    hash.joinToString("") { "%02x".format(it) }
                                } else ""
                            } catch (ex: Exception) {
                                xValue = ""
                            }
                            val digiToken = DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
                            val jwtToken = DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
                            // Each preference read falls back to "" when the key is unset, and the
                            // device-security-id header is then sent empty.
                            val deviceSecurityId = DLPreferenceManager.getInstance().getString("DEVICE_ID", "")
                            val encUsername = DLPreferenceManager.getInstance().getString("ENC_USERNAME", "")
                            val encPassword = DLPreferenceManager.getInstance().getString("ENC_PASSWORD", "")
                            // The entries set after this call override any same-named entries that
                            // CodeUtils.headerMap returned.
                            val headers = CodeUtils.headerMap(xValue, "hash", txnId, "uniqueTxn")
                            headers["content-type"] = "text/plain"
                            headers["X-VALUE"] = xValue
                            headers["txn"] = txnId
                            headers["device-security-id"] = deviceSecurityId
                            headers["source"] = "M"

                            // The body is serialised again here. It matches X-VALUE only while body
                            // is not changed after input was taken.
                            activity.viewModel.loginSignUpCommonRequest(
                                ApiEndpoints.PINSETUP,
                                    body.toString(),
                                    txnId,
                                headers
                            ).observe(activity, ObserverAdapter(ResponseHandler2(activity, 10, activity, newPin), 8))
                        }
                    } else {
                        ToastUtils.show(activity, StringResources.t("Avoid mirrored patterns (e.g., 123321) or repeated sequences (e.g., 123123)."))
                    }
                }
            }
            else -> {
                // Any mode outside 0 to 3 just closes the activity.
                activity.finish();
            }
        }
    }
}
