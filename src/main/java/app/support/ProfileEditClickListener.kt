/*
 * Handles three kinds of click on the profile edit screen, chosen by the action code given at
 * construction. Action 0 opens a date picker set to today and routes its result to the activity's
 * date listener. Action 1 goes back. Any other value reads the name and date of birth from the
 * activity and writes them back in place. If the name is not empty and a validated internet
 * connection exists, it sends a profile update through the activity's view model with auth headers
 * read from preferences.
 */
package app.support

import `in`.gov.torvolin.utils.StaticFunctions
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.profile.ProfileEditActivity
import `in`.gov.torvolin.views.profile.ProfileResultObserver
import java.util.Calendar

class ProfileEditClickListener(
    val activity: ProfileEditActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {

                val datePickerFragment = DatePickerFragment()
                val instance: Calendar = Calendar.getInstance()
                // Adding zero days leaves the date unchanged, so the picker opens on the current
                // date.
                instance.add(Calendar.DAY_OF_MONTH, 0)
                var bundle = Bundle()
                bundle.putInt(
                    "year",
                    instance[Calendar.YEAR]
                )
                // Calendar months are zero-based (January is 0), and the value is passed on
                // unchanged.
                bundle.putInt(
                    "month",
                    instance[Calendar.MONTH]
                )
                bundle.putInt(
                    "day",
                    instance[Calendar.DAY_OF_MONTH]
                )
                datePickerFragment.setArguments(bundle)
                datePickerFragment.show(activity.supportFragmentManager, "Date Picker")
                datePickerFragment.dateSetListener = activity.dateSetListener
            }
            1 -> {

                activity.onBackPressed()
            }
            else ->
            {

                val nameField = activity.binding.nameInput
                activity.fullName = nameField.text.toString()

                try {
                    // Converts a date such as "05-03-1990" into "1990-03-05". If the conversion
                    // throws, including the !! on a null result, the trace is printed and dob
                    // keeps its earlier value.
                    activity.dob = StaticFunctions.convertDateFormat(activity.dob, "dd-MM-yyyy", "yyyy-MM-dd")!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Stripping hyphens gives a compact value, so "1990-03-05" becomes "19900305".
                // This runs before the name check, so activity.dob is rewritten even when
                // validation fails.
                activity.dob = activity.dob.replace("-", "")

                // An empty name sets an error on the field and sends no request.
                if (TextUtils.isEmpty(activity.fullName)) {
                    nameField.error = StringResources.translate("Enter your name.")
                    nameField.isFocusable = true
                } else {

                    val connectivityManager =
                        activity.hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetwork
                    val networkCapabilities =
                        activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                    // The request goes out only when there is an active network whose capabilities
                    // report both internet access and validation. Otherwise the toast in the else
                    // branch is shown.
                    if (activeNetwork != null && networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {

                        ToastUtils.showProgress(activity.hostActivity as Activity)
                        DLPreferenceManager.getDlPreferences()
                            .getString("JWT_TOKEN", "")
                        // Missing preference keys fall back to the empty-string default, so the
                        // headers are still built.
                        val jwtToken =
                            (DLPreferenceManager.getDlPreferences()
                                .getString("JWT_TOKEN", ""))
                        val deviceID =
                            (DLPreferenceManager.getDlPreferences()
                                .getString("DEVICE_ID", ""))
                        DLPreferenceManager.getDlPreferences()
                            .getString("ENC_USERNAME", "")
                        DLPreferenceManager.getDlPreferences().getString(
                            "ENC_PASSWORD",
                            ""
                        )
                        val headerMap = HashMap<String, String>()
                        headerMap["content-type"] = "application/x-www-form-urlencoded"
                        headerMap["jtoken"] = jwtToken
                        headerMap["device-security-id"] = deviceID
                        // The same token is sent both in the jtoken header and as a Bearer
                        // Authorization value.
                        headerMap["Authorization"] = "Bearer $jwtToken"
                        headerMap["Accept"] = "*/*"
                        val viewModel = activity.viewModel
                        // The returned LiveData is observed with the activity as lifecycle owner,
                        // so delivery stops once the activity is destroyed.
                        viewModel.updateProfile(
                            ApiEndpoints.UPDATE_PROFILE_URL,
                            activity.fullName,
                            activity.dob,
                            activity.extraField,
                            headerMap
                        ).observe(activity, ProfileResultObserver(activity, 3))

                    } else {
                        ToastUtils.show(activity.hostActivity,
                            StringResources.translate("Please check your network connection and try again!"))
                    }

                }
            }
        }
    }

}
