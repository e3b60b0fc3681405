package `in`.gov.torvolin.views.welcome.fragments

import androidx.lifecycle.liveData
import app.support.ApiServices
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import app.support.DemoAuthFragment
import app.support.ObserverAdapter
import app.support.ResponseHandler
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.preferences.DLPreferenceManager
import kotlinx.coroutines.Dispatchers

/**
 * The Aadhaar verification form's request: the demographic details (uid as its hash, name,
 * gender, date of birth ddMMyyyy) with consent go to the demographic check; the reply is read by
 * ResponseHandler kind 1, which links the Aadhaar on success.
 */
fun onVerifyDemoAuth(
    fragment: DemoAuthFragment, url: String, uid: String, name: String, gender: String, dob: String, username: String,
) {
    val prefs = DLPreferenceManager.getInstance()
    val headers = HashMap<String, String>()
    headers["device-security-id"] = prefs.getString("DEVICE_ID", "")
    headers["jtoken"] = prefs.getString("JWT_TOKEN", "")
    val lang = CallOncePreferenceManager.getInstance().getString("CURRENT_LANGUAGE", "en")
    liveData(Dispatchers.IO) {
        emit(try {
            Resource.success(ApiServices.getApiService().validateDemoAUthUser(headers, url, "Y", uid, name, gender, dob, username, lang))
        } catch (e: Exception) {
            Resource.error<Any?>(e.message)
        })
    }.observe(fragment.viewLifecycleOwner, ObserverAdapter(
        ResponseHandler(fragment, null, dob, prefs.getString("JWT_TOKEN", ""), prefs.getString("ENC_PASSWORD", ""),
            "demographic", null, fragment.newDob), 13))
}
