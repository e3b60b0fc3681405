/*
 * Handles clicks on the login screen, either switching between mobile-number and Aadhaar/VID entry
 * or submitting what is currently entered. The entry mode is not stored here but read back from
 * which input layout is visible, so both paths depend on those view visibilities. Submitting
 * validates the input, then calls the activity's sendLoginRequest with a type tag, or shows a
 * toast when the input is invalid.
 */
package app.support

import android.view.View
import android.widget.Toast
import `in`.gov.torvolin.utils.IdType
import `in`.gov.torvolin.views.login.LoginSignupActivity
import `in`.gov.torvolin.views.login.adapter.SimRecyclerAdapter

/**
 * Because mode is fixed per instance, the switch text and the continue button each need their own
 * listener.
 */
class LoginActionListener(
    private val binding: LoginBinding,
    private val activity: LoginSignupActivity,
    private val mode: Int // 0 = toggle between mobile and Aadhaar entry, anything else = continue
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> onSwitchTextClick()
            else -> onBtnContinueClick()
        }
    }

    private fun onSwitchTextClick() {
        // The toggle always moves to the opposite mode, so Aadhaar mode is inferred from the
        // Aadhaar layout being visible.
        val isAadhaarMode = binding.llAadhaarEdit.visibility == View.VISIBLE

        if (isAadhaarMode) {
            // Switch to Mobile Mode
            if (activity.simDetails.isNotEmpty()) {
                // When SIM numbers are known, the user picks from the list instead of typing a
                // number.
                activity.showSimSelection()
            } else {
                activity.showMobileEntry()
            }
            binding.switchText.text = StringResources.translate("Try using Aadhaar or VID")
        } else {
            // Switch to Aadhaar Mode
            activity.binding.apply {
                rvSim.visibility = View.GONE
                tvSimHint.visibility = View.GONE
                llMobileEdit.visibility = View.GONE
                llAadhaarEdit.visibility = View.VISIBLE
                instructionText.text = StringResources.translate("Enter your Aadhaar or VID number to proceed")
            }
            binding.switchText.text = StringResources.translate("Try using Mobile Number")
        }
    }

    private fun onBtnContinueClick() {
        val isMobileMode = binding.llMobileEdit.visibility == View.VISIBLE
        val isAadhaarMode = binding.llAadhaarEdit.visibility == View.VISIBLE
        val isSimMode = binding.rvSim.visibility == View.VISIBLE

        // Branches are checked in order mobile, Aadhaar, SIM, so the first visible layout wins,
        // and nothing happens if none is visible.
        when {
            isMobileMode -> {
                val number = binding.mobileInput.text.toString().trim()
                // Requires exactly 10 digits starting with 6–9: 9876543210 passes, while
                // 5876543210 and 98765 fail.
                if (number.matches(Regex("^[6-9]\\d{9}\$"))) {
                    activity.sendLoginRequest(activity, number, "mobile")
                } else {
                    Toast.makeText(activity, StringResources.translate("Please enter valid Mobile Number"), Toast.LENGTH_LONG).show()
                }
            }
            isAadhaarMode -> {
                val inputStr = activity.binding.aadhaarInput.text.toString().trim()
                // The tag sent to the server follows the detected type, and any other result shows
                // a toast.
                when (MessageHelper.detectIdType(inputStr)) {
                    IdType.AADHAAR -> {
                        activity.sendLoginRequest(activity, inputStr, "aadhaar")
                    }
                    IdType.VID -> {
                        activity.sendLoginRequest(activity, inputStr, "uidai-vid")
                    }
                    else -> {
                        Toast.makeText(activity, StringResources.translate("Invalid Aadhaar or VID Number."), Toast.LENGTH_LONG).show()
                    }
                }
            }
            isSimMode -> {
                // The cast expects the SIM list to have been given a SimRecyclerAdapter.
                val adapter = binding.rvSim.adapter as SimRecyclerAdapter
                // If no item is selected the number is empty, which fails the pattern below and
                // shows the toast.
                val selected = adapter.items.firstOrNull { it.selected }
                var number = selected?.number ?: ""

                // Keep only the last 10 digits, dropping any country prefix
                if (number.length > 10) {
                    // For example, +919876543210 (13 characters) becomes 9876543210, while numbers
                    // of 10 or fewer characters are left unchanged.
                    number = number.substring(number.length - 10)
                }

                if (number.matches(Regex("^[6-9]\\d{9}\$"))) {
                    activity.sendLoginRequest(activity, number, "mobile")
                } else {
                    Toast.makeText(activity, StringResources.translate("Please enter valid Mobile Number"), Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
