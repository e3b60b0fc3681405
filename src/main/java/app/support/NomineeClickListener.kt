/*
 * Handles clicks on the add-nominee screen, with the action code given at construction choosing
 * the behaviour. Code 1 closes the activity, 2 and 3 open the date picker, 0 submits the form, and
 * 4 or any other code applies the checked gender radio button. Submission checks name, date of
 * birth, gender, mobile, Aadhaar and relationship in that order and stops at the first failure
 * with a message. When all checks pass it builds an AddNomineeModel with the Aadhaar encrypted.
 * With a validated network it then requests an OTP through the activity's view model and hands the
 * reply to handleViewModelResponse.
 */
package app.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.utils.IdType
import `in`.gov.torvolin.views.profile.nominee.AddNomineeActivity
import `in`.gov.torvolin.views.profile.nominee.models.AddNomineeModel
import java.util.regex.Matcher
import java.util.regex.Pattern

class NomineeClickListener(
    val activity: AddNomineeActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            1 -> {
                activity.finish()
            }
            2 -> {
                activity.openDatePicker()
            }
            3 -> {
                activity.openDatePicker()
            }
            4 -> {
                // Maps the checked radio button to the matching gender value; with none checked,
                // only a toast is shown.
                with(activity.binding) {
                    when (genderGroup.checkedRadioButtonId) {
                        R.id.radio_male -> activity.selectGender(activity.genderMale)
                        R.id.radio_female -> activity.selectGender(activity.genderFemale)
                        R.id.radio_other -> activity.selectGender(activity.genderOther)
                        else -> ToastUtils.showToast(
                            activity.context,
                            StringResources.translate("Please select gender first")
                        )
                    }
                }
            }
            0 -> {
                // If no view has focus, the !! throws and the catch swallows it, so validation
                // still runs.
                try {
                    val inputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus()!!.windowToken, 0)
                } catch (e: Exception) {
                    // Ignore exception
                }
                val mobileNumberText = activity.binding.mobileInput
                val aadhaarText = activity.binding.aadhaarInput
                val nameInput = activity.binding.nameInput
                // The typed number is stored on the activity before any check, so it changes even
                // when validation later fails.
                activity.mobileNumber = mobileNumberText.getText().toString()
                val mName = nameInput.getText().toString()
                val mAadhaar = aadhaarText.getText().toString()
                val mEmail = activity.binding.emailInput.getText().toString()

                // The pattern is anchored only at the start, so comparing group() with the whole
                // name forces a full match. "Ravi K." passes. "Ravi2" matches just "Ravi" and
                // fails. An empty name fails because the pattern needs at least one character.
                val xx: Matcher = Pattern.compile("^[a-zA-Z.'\\s]+").matcher(mName)
                if (xx.find() && xx.group() == mName) {
                } else {
                    activity.showMessage("Nominee Name", true)
                    nameInput.setError(StringResources.translate("Nominee Name"))
                    nameInput.requestFocus()
                    return
                }

                // An empty dateOfBirth or gender means the value was never set, and submission
                // stops here.
                if (activity.dateOfBirth == ""){
                    activity.showMessage("Please enter correct date of birth.", true)
                    return
                } else if (activity.gender == "") {
                    activity.showMessage("Gender is required", true)
                    ToastUtils.showToast(
                        activity.context,
                        StringResources.translate("Gender is required")
                    )
                    return
                } else {
                    // The number must be exactly 10 digits and start with 6 to 9: "9876543210"
                    // passes, while "5876543210" and any 11-digit input fail.
                    val regex = Regex("^[6-9]\\d{9}\$")
                    val isValidNumber = regex.matches(activity.mobileNumber)
                    if (!isValidNumber) {
                        activity.showMessage(("Enter correct Mobile Number."), true)
                        mobileNumberText!!.error = StringResources.translate("Enter correct Mobile Number.")
                        return
                    } else {
                        // Accepts the Aadhaar only when ToastUtils.getIdType classifies it as
                        // AADHAAR.
                        if (ToastUtils.getIdType(mAadhaar) != IdType.AADHAAR) {
                            activity.showMessage(("Invalid Aadhaar Number."), true)
                            aadhaarText.setError(StringResources.translate("Invalid Aadhaar Number."))
                            aadhaarText.requestFocus()
                            return
                        } else {
                            if (activity.relationship == "") {
                                activity.showMessage("Select Relationship", true)
                                ToastUtils.showToast(
                                    activity.context,
                                    StringResources.translate("Select Relationship")
                                )
                                return
                            }

                            // encryptionKey must already be set, or the !! throws here. Only the
                            // encrypted Aadhaar goes into the model.
                            val encAadhaar = HashMixer.encrypt(mAadhaar, activity.encryptionKey!!)
                            ToastUtils.showProgress(activity.context)
                            activity.showMessage("", false)

                            val relationship = activity.relationship
                            val dob = activity.dateOfBirth
                            val gender = activity.gender
                            val mobileNumber = activity.mobileNumber
                            // The model is assigned before the network check, so it stays set even
                            // when no request is sent.
                            activity.nomineeModel =
                                AddNomineeModel(
                                    relationship,
                                    mName,
                                    encAadhaar,
                                    dob,
                                    gender,
                                    mobileNumber,
                                    mEmail
                                )

                            // A request is sent only when there is an active network that reports
                            // both the INTERNET and VALIDATED capabilities. Otherwise control
                            // falls through to the network-error toast below.
                            val connectivityManager =
                                activity.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val network = connectivityManager.activeNetwork
                            if (network != null) {
                                val networkCapabilities =
                                    connectivityManager.getNetworkCapabilities(network)
                                if (networkCapabilities != null &&
                                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                                ) {
                                    // The progress indicator is hidden before the request starts,
                                    // not when the response arrives.
                                    ToastUtils.hideProgress(activity.context)
                                    // This local shadows the outer mobileNumber, so the OTP goes
                                    // to the MOBILE_NO value in preferences, not to the nominee's
                                    // typed number.
                                    val mobileNumber = DLPreferenceManager.instance.getString("MOBILE_NO", "")
                                    DLPreferenceManager.instance.getString("JWT_TOKEN", "")
                                    val deviceId = DLPreferenceManager.instance.getString("DEVICE_ID", "")
                                    val jwtToken = DLPreferenceManager.instance.getString("JWT_TOKEN", "")
                                    DLPreferenceManager.instance.getString("ENC_USERNAME", "")
                                    DLPreferenceManager.instance.getString("ENC_PASSWORD", "")
                                    // The same JWT is sent twice, as the jtoken header and as the
                                    // Bearer Authorization value.
                                    val headers = HashMap<String, String>()
                                    headers["content-type"] = "application/x-www-form-urlencoded"

                                    headers["jtoken"] = jwtToken
                                    headers["device-security-id"] = deviceId
                                    headers["Authorization"] = "Bearer $jwtToken"
                                    headers["Accept"] = "*/*"
                                    // The result is observed with the activity as lifecycle owner,
                                    // and each emitted response is passed on with the flag true.
                                    activity.viewModel.sendOTP(ApiEndpoints.SEND_OTP, mobileNumber, headers).observe(
                                        activity,
                                        Observer<String?> { response ->
                                            activity.handleViewModelResponse(
                                                true,
                                                response
                                            )
                                        })
                                    // Returning here skips the network-error toast below.
                                    return
                                }
                            }
                            // Reached when there is no active network or it lacks either required
                            // capability.
                            ToastUtils.hideProgress(activity.context)
                            ToastUtils.showToast(
                                activity.context,
                                StringResources.translate("Please check your network connection and try again!")
                            )

                        }
                    }
                }


            }
            else -> {
                // Same gender handling as action 4, used for every code not matched above.
                with(activity.binding) {
                    when (genderGroup.checkedRadioButtonId) {
                        R.id.radio_male -> activity.selectGender(activity.genderMale)
                        R.id.radio_female -> activity.selectGender(activity.genderFemale)
                        R.id.radio_other -> activity.selectGender(activity.genderOther)
                        else -> ToastUtils.showToast(
                            activity.context,
                            StringResources.translate("Please select gender first")
                        )
                    }
                }
            }
        }
    }
}
