package aobf

import app.support.StringResources
import app.support.ToastUtils
import com.android.volley.VolleyError
import `in`.gov.torvolin.network.volleyutils.listners.ResponseListener
import `in`.gov.torvolin.views.health.hlocker.activities.HlProfileActivity
import org.json.JSONObject

/**
 * HlProfileActivity's profile answer (kind 13): the profile's fields fill the screen's rows and the
 * loader gives way to them; a missing field is the "null" marker populateProfile hides. An error
 * hides the loader and the rows and tells the user.
 */
class ProfileResponseListener(private val activity: HlProfileActivity, private val kind: Int) : ResponseListener {

    override fun onStringResponse(response: String?) = onJsonResponse(JSONObject(response ?: "{}"))

    override fun onJsonResponse(response: JSONObject?) {
        val data = response?.optJSONObject("data") ?: response ?: JSONObject()
        fun pick(vararg keys: String) = keys.firstOrNull { data.has(it) }?.let { data.optString(it) } ?: "null"
        HlProfileActivity.populateProfile(
            activity,
            pick("healthStatus"),
            pick("name", "full_name"),
            pick("dateOfBirth", "date_of_birth"),
            pick("email"),
            pick("address"),
            pick("gender"),
            pick("profilePhoto", "photo").let { if (it == "null") "" else it }
        )
        activity.toggleLoader(true, false)
    }

    override fun onError(error: VolleyError?) {
        activity.toggleLoader(true, true)
        ToastUtils.showToast(activity, StringResources.translate("Oops,something went wrong. Please try again."))
    }
}
