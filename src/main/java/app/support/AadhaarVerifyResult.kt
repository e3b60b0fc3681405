package app.support

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.services.FetchProfilePhotoService
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.aadhaar.model.VerifyOtpResponse
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import `in`.gov.torvolin.views.welcome.model.DemoAuthErrorResponse
import retrofit2.Response
import java.net.HttpURLConnection

/** The verify-OTP answer of the Aadhaar screen (TaskRunnable4 kind 0). */
class AadhaarActivityResultHandler(val activity: AadhaarActivity, val type: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        onAadhaarOtpVerified(it as Resource<*>, activity, activity, activity.viewModel, activity.callAadhaarFromDialog,
            { activity.progressBar.dismissDialog() },
            {
                activity.binding.submitButton.isEnabled = true
                activity.binding.submitButton.isClickable = true
            })
    }
}

/** The verify-OTP answer of the welcome screen's Aadhaar fragment (TaskRunnable4 kind 1). */
class AadhaarOtpResultHandler(val fragment: AadhaarOtpFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        onAadhaarOtpVerified(it as Resource<*>, fragment.requireActivity(), fragment.viewLifecycleOwner, fragment.viewModel, false,
            { fragment.progressBar.dismissDialog() },
            {
                fragment.binding.primaryButton.isEnabled = true
                fragment.binding.primaryButton.isClickable = true
            })
    }
}

/**
 * As AadhaarResultHandler does for the issued-doc screen: 401 logs out; a "success" answer with data
 * stores the Aadhaar identity (account row and preferences), fetches the photo and opens the welcome
 * screen; any other answer shows the server's error_description (or the generic message) and lets
 * the user try again.
 */
internal fun onAadhaarOtpVerified(
    result: Resource<*>, activity: Activity, owner: LifecycleOwner, viewModel: AadhaarViewModel, fromDialog: Boolean,
    hideProgress: () -> Unit, enableButton: () -> Unit,
) {
    when (result.status) {
        Status.LOADING -> {}
        Status.SUCCESS -> {
            val response = result.data as Response<*>?
            if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                Common.logoutUnauthorised(activity)
                return
            }
            hideProgress()
            val body = if (response?.code() == HttpURLConnection.HTTP_OK) response?.body() as VerifyOtpResponse? else null
            val data = body?.data
            if (body?.status == "success" && data != null) {
                val prefs = DLPreferenceManager.instance
                prefs.putString("USER_PHOTO", "")
                val aadhaarNo = prefs.getString("USERNAME", "")
                val name = data.full_name ?: ""
                val dob = data.date_of_birth ?: ""
                val gender = data.gender ?: ""
                viewModel.updateUserData(name, dob, gender, aadhaarNo).observe(owner, ObserverAdapter(DispatchLambda2(2), 2))
                prefs.putString("IS_AADHAAR_SEEDED", "Y")
                prefs.putString("FULL_NAME", name)
                prefs.putString("GENDER", gender)
                prefs.putString("DOB", dob)
                prefs.putString("USER_TYPE", "aadhaar")
                Toast.makeText(activity, StringResources.translate("Your Aadhaar is linked to your account successfully."), Toast.LENGTH_LONG).show()
                try {
                    activity.startService(Intent(activity, FetchProfilePhotoService::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val intent = Intent(activity, WelcomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("CALL_AADHAAR_FROM_DIALOG", fromDialog)
                activity.startActivity(intent)
                activity.finish()
                return
            }
            val message = body?.error_description ?: try {
                Gson().fromJson(response?.errorBody()?.string() ?: "", DemoAuthErrorResponse::class.java)?.error_description
            } catch (e: Exception) {
                null
            }
            ToastUtils.showToast(activity, StringResources.translate(if (message.isNullOrEmpty()) "Oops,something went wrong. Please try again." else message))
            enableButton()
        }
        else -> {
            hideProgress()
            enableButton()
        }
    }
}
