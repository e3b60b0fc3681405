package app.support

import android.widget.Toast
import com.google.gson.Gson
import `in`.gov.torvolin.views.abha.activity.AbhaProfileActivity
import `in`.gov.torvolin.views.abha.model.abhaprofile.AbhaProfileResponse

/**
 * The ABHA profile screen's observers. kind 0 shows or hides the progress dialog while the
 * profile loads; kind 1 takes the profile answer: a status true with code 200 keeps the profile
 * for the card screen, anything else shows the generic retry message.
 */
class AbhaProfileCallback(private val activity: AbhaProfileActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value as Boolean) activity.helper.showProgressDialog(activity) else activity.helper.dismissDialog()
            else -> {
                val profile = try {
                    Gson().fromJson(value as String?, AbhaProfileResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                if (profile != null && profile.status && profile.statusCode == 200) {
                    activity.profileResponse = profile
                } else {
                    Toast.makeText(
                        activity,
                        StringResources.translate("Oops,something went wrong. Please try again."),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
