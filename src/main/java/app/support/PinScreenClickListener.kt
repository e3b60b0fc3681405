/*
 * Handles clicks on the security PIN screen, with actionId choosing the action: going back,
 * showing or masking the six PIN digit fields or the single PIN field, the forgot-PIN route,
 * asking for the device credential, the biometric switch, and PIN submission. Every case reads or
 * writes state on the EnterSecurityPinActivity it is built with. Both visibility toggles flip the
 * same initialized flag on that activity. Forgot PIN either opens another activity or, for aadhaar
 * and uidai-vid logins that need a DOB, sends a hashed request through the activity's view model
 * and hands the reply to PinFlowCallback. Submission first checks a lock time kept in preferences
 * for each torvolinId, then needs at least six characters and routes the PIN by activity.from and
 * loginType.
 */
package app.support

import android.app.AlertDialog
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torvolin.android.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.login.EnterSecurityPinActivity
import `in`.gov.torvolin.views.login.ForgotPinActivity
import `in`.gov.torvolin.views.login.ForgotPinEnterAadhaarActivity
import java.security.MessageDigest

class PinScreenClickListener(
    private val activity: EnterSecurityPinActivity,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(v: android.view.View) {
        when (actionId) {
            0 -> activity.onBackPressed()

            // ---- Toggle MPIN visibility ----
            1 -> {
                val b = activity.binding
                // initialized acts as the "currently masked" flag: true means the digits are
                // hidden, so this click shows them and clears it. Action 2 reads and flips the
                // same flag, so using one toggle changes what the next click on the other does.
                if (activity.initialized) {
                    b.showPinButton.setImageResource(R.drawable.icon_eye_open)
                    b.pinDigit1.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                    b.pinDigit2.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                    b.pinDigit3.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                    b.pinDigit4.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                    b.pinDigit5.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                    b.pinDigit6.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                    activity.initialized = false
                } else {
                    b.showPinButton.setImageResource(R.drawable.icon_eye_closed)
                    // Adding TYPE_NUMBER_VARIATION_PASSWORD keeps the numeric keyboard but masks
                    // the typed digits.
                    b.pinDigit1.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    b.pinDigit2.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    b.pinDigit3.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    b.pinDigit4.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    b.pinDigit5.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    b.pinDigit6.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    activity.initialized = true
                }
            }

            // ---- Toggle password visibility ----
            2 -> {
                val b = activity.binding
                if (activity.initialized) {
                    b.hidePinButton.setImageResource(R.drawable.icon_eye_open)
                    b.pinInput.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                    activity.initialized = false
                } else {
                    b.hidePinButton.setImageResource(R.drawable.icon_eye_closed)
                    b.pinInput.inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    activity.initialized = true
                }
                // Puts the cursor back at the end of the text after the inputType change. text!!
                // throws if the field has no text object.
                b.pinInput.setSelection(b.pinInput.text!!.length)
            }

            // ---- Forgot PIN ----
            3 -> {
                // The DOB route applies only when dobExists is "N" and userType is aadhaar or
                // demographic. For example, a demographic user with dobExists "Y" goes to
                // ForgotPinActivity in the else branch.
                val needsDob = activity.userData.dobExists == "N" &&
                    (activity.userData.userType == "aadhaar" || activity.userData.userType == "demographic")
                if (needsDob) {
                    // Any loginType other than the three handled here does nothing on click.
                    when (activity.loginType) {
                        "mobile" -> {
                            val intent = Intent(activity, ForgotPinEnterAadhaarActivity::class.java)
                            intent.putExtra("number", activity.number)
                            intent.putExtra("sTxn", activity.sTxn)
                            activity.startActivity(intent)
                        }
                        "aadhaar", "uidai-vid" -> {
                            val number = activity.number
                            val sTxn = activity.sTxn
                            activity.progressBar.showProgressDialog(activity)
                            // uniqueTxn starts as a timestamp id and then goes through five passes
                            // of CodeUtils.concat with a fresh CodeUtils.randomString(10) each
                            // time. It is sent both as the txn header and as the request's
                            // transaction argument.
                            var uniqueTxn = CodeUtils.timestampId(System.currentTimeMillis())
                            repeat(5) {
                                uniqueTxn = CodeUtils.concat(CodeUtils.randomString(10), uniqueTxn)
                            }
                            // The body is the device info object plus s_txn and uid. It is
                            // serialized once to be hashed and again when sent, and nothing
                            // changes it in between, so the hash matches the sent text.
                            val jsonObject = Common.buildDeviceInfo(activity)
                            jsonObject.put("s_txn", sTxn)
                            val url = ApiEndpoints.forgotPinUidUrl
                            jsonObject.put("uid", number)
                            jsonObject.toString()
                            val payload = jsonObject.toString()
                            // SHA-256 hex digest of the request body, empty on failure
                            val hash = try {
                                if (payload.length > 0) {
                                    val digest = MessageDigest.getInstance("SHA-256")
                                    val hashBytes = digest.digest(payload.toByteArray(Charsets.UTF_8))
                                    // Each of the 32 SHA-256 bytes becomes two lowercase hex
                                    // digits, for example byte 0x0a gives "0a", making a
                                    // 64-character hash.
                                    hashBytes.joinToString("") { "%02x".format(it) }
                                } else {
                                    ""
                                }
                            } catch (e: Exception) {
                                ""
                            }
                            DLPreferenceManager.get().getString("JWT_TOKEN", "")
                            DLPreferenceManager.get().getString("JWT_TOKEN", "")
                            val deviceId = DLPreferenceManager.get().getString("DEVICE_ID", "")
                            DLPreferenceManager.get().getString("ENC_USERNAME", "")
                            DLPreferenceManager.get().getString("ENC_PASSWORD", "")
                            // headerMap gets the hash and uniqueTxn with their names. The same two
                            // values are also set as X-VALUE and txn, along with a text/plain
                            // content type, the stored DEVICE_ID and source "M".
                            val headers = CodeUtils.headerMap(hash, "hash", uniqueTxn, "uniqueTxn")
                            headers.put("content-type", "text/plain")
                            headers.put("X-VALUE", hash)
                            headers.put("txn", uniqueTxn)
                            headers.put("device-security-id", deviceId)
                            headers.put("source", "M")
                            // The LiveData result is observed with the activity as lifecycle
                            // owner. ObserverAdapter code 15 passes it to PinFlowCallback action 3
                            // together with the uid sent.
                            activity.viewModel.loginSignUpCommonRequest(url, jsonObject.toString(), uniqueTxn, headers)
                                .observe(activity, ObserverAdapter(PinFlowCallback(activity, 3, activity, number), 15))
                        }
                    }
                } else {
                    // Every case that does not need a DOB opens ForgotPinActivity with the number,
                    // sTxn, loginType and userData.
                    val intent = Intent(activity.context, ForgotPinActivity::class.java)
                    intent.putExtra("number", activity.number)
                    intent.putExtra("sTxn", activity.sTxn)
                    intent.putExtra("loginType", activity.loginType)
                    intent.putExtra("userData", activity.userData)
                    activity.startActivity(intent)
                }
            }

            4 -> activity.requestDeviceCredential()

            // ---- Biometric switch ----
            5 -> {
                val b = activity.binding
                // When the switch reads unchecked, enabling goes through confirming the device
                // credential via otpLauncher. When it reads checked, it is simply forced off.
                // Exceptions are only printed.
                if (!b.biometricSwitch.isChecked) {
                    try {
                        val km = activity.getSystemService(android.content.Context.KEYGUARD_SERVICE) as KeyguardManager
                        if (km.isKeyguardSecure) {
                            val i = km.createConfirmDeviceCredentialIntent(
                                "Enable Biometric login".localize(),
                                "Log in using your Biometric credentials".localize(),
                            )
                            activity.otpLauncher.launch(i)
                        } else {
                            // With no secure lock screen there is no credential to confirm, so the
                            // system screen for setting a new lock is opened instead.
                            activity.startActivity(Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD))
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                } else {
                    b.biometricSwitch.isChecked = false
                }
            }

            // ---- Submit PIN ----
            else -> {
                val preferences = DLPreferenceManager.get()
                // The lock time is kept per torvolinId in epoch millis, and 0 means not locked. A
                // failed read, such as a value stored with another type, leaves it at 0.
                val lockKey = "LOCKED_LOCKER_ID_TIME_" + activity.userData.torvolinId
                var pinLockedTime = 0L
                try {
                    pinLockedTime = preferences.prefs.getLong(lockKey, 0L)
                } catch (e: Exception) {
                }
                if (pinLockedTime != 0L) {
                    val elapsed = System.currentTimeMillis() - pinLockedTime
                    val minute = activity.sessionTimeoutMillis
                    // Integer division rounds down. For example, sessionTimeoutMillis 900000 and
                    // elapsed 130000 give 770000 / 60000 = 12 minutes in the message.
                    val remainingMinutes = ((minute - elapsed) / 60000).toInt()
                    // While the lock window is still open, the dialog shows and submission stops.
                    // Once elapsed reaches sessionTimeoutMillis, the stored time is reset to 0 and
                    // submission goes on.
                    if (elapsed < minute) {
                        AlertDialog.Builder(activity)
                            .setMessage("Your account is temporarily locked as you have exceeded the maximum allowed unsuccessful login attempts. Please try again after $remainingMinutes minutes")
                            .setCancelable(false)
                            .setPositiveButton("Ok".localize(), DialogOkListener(activity, 0))
                            .show()
                        return
                    } else {
                        val resetPreferences = DLPreferenceManager.get()
                        val resetKey = "LOCKED_LOCKER_ID_TIME_" + activity.userData.torvolinId
                        resetPreferences.prefs.edit().putLong(resetKey, 0L).apply()
                    }
                }
                val pin = activity.binding.pinInput.text.toString()
                if (pin.length < 6) {
                    activity.context.showToast("Please enter PIN".localize())
                    return
                }
                // The entered PIN is stored in pendingData before any route runs, even for routes
                // that then do nothing.
                activity.pendingData = pin
                // Routes by the screen's origin. Any unlisted from value, and any login loginType
                // other than mobile or aadhaar, leaves the PIN only in pendingData.
                when (activity.from) {
                    "verifyOtp", "verifyIdentity", "switchAccount" ->
                        activity.submitPin(activity.context, pin, "N")
                    "loginProfile" -> activity.verifyPin(pin)
                    "login" -> {
                        when (activity.loginType) {
                            "mobile" -> activity.submitPin(activity.context, pin, "N")
                            "aadhaar" -> {
                                // For aadhaar login, a bottom sheet asks how to continue. Its
                                // views are looked up by id and may be null, which is why every
                                // use below is null-safe.
                                val dialog = BottomSheetDialog(activity, R.style.TransparentBottomSheetDialogTheme)
                                dialog.setContentView(R.layout.aadhaar_auth_option_bottom_sheet)
                                val tv_title = dialog.findViewById<TextView>(R.id.tv_title)
                                val tv_face = dialog.findViewById<TextView>(R.id.tv_face)
                                val tv_otp = dialog.findViewById<TextView>(R.id.tv_otp)
                                val cv_face = dialog.findViewById<MaterialCardView>(R.id.cv_face)
                                val cv_otp = dialog.findViewById<MaterialCardView>(R.id.cv_otp)
                                val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)
                                tv_title?.text = "Continue with".localize()
                                tv_face?.text = "Aadhaar Face Authentication".localize()
                                tv_otp?.text = "Aadhaar OTP".localize()
                                dialog.show()

                                // Each option listener gets the PIN and the dialog: face
                                // authentication as option 0 and OTP as option 1. The close icon
                                // gets a dismiss listener with code 1.
                                iv_close?.setOnClickListener(DismissDialogClickListener(dialog, 1))
                                cv_face?.setOnClickListener(
                                    AadhaarOptionClickListener(activity, pin, dialog, 0),
                                )
                                cv_otp?.setOnClickListener(
                                    AadhaarOptionClickListener(activity, pin, dialog, 1),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
