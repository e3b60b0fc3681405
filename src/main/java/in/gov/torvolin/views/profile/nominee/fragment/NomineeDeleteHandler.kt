/*
 * Reacts to the result of deleting one nominee from FragmentMyNominee, keeping that nominee so the
 * call can be repeated. Checks run in order: a 401 gives TokenRefresher.refresh a callback that
 * calls fragment.deleteNominee(nomineeData) again. A body status of "success" shows a toast and
 * restarts the hosting activity, and "error" shows the server's error_description. Anything else,
 * including a null response, hides the loader and shows a generic error; resource.status itself is
 * never checked.
 */
package `in`.gov.torvolin.views.profile.nominee.fragment

import app.support.StringResources
import common.Utilities
import `in`.gov.torvolin.network.refresh_token.TokenRefresher
import `in`.gov.torvolin.network.utils.CommonResponse
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.views.profile.nominee.models.NomineeData
import retrofit2.Response
import android.app.Activity

class NomineeDeleteHandler(private val fragment: FragmentMyNominee, private val nomineeData: NomineeData) :
    (Resource<Response<CommonResponse>>) -> Unit {

    override fun invoke(resource: Resource<Response<CommonResponse>>) {
        // With data or body null, every comparison here is false and the last branch runs.
        if (resource.data?.code() == 401) {
            // Session expired: refresh the token, then retry the deletion
            TokenRefresher.refresh {
                fragment.deleteNominee(nomineeData)
            }
        } else if (resource.data?.body()?.status == "success") {
            Utilities.showToast(fragment.appContext,StringResources.translate("Nominee deleted successfully."))
            // Restart the hosting activity without animation to reload the list
            fragment.requireActivity().finish()
            // Passing 0 for both animations suppresses the exit and enter transitions around
            // relaunching the activity with its own intent.
            fragment.requireActivity().overridePendingTransition(0, 0)
            fragment.startActivity(fragment.requireActivity().intent)
            fragment.requireActivity().overridePendingTransition(0, 0)
        } else if (resource.data?.body()?.status == "error"){
            Utilities.showToast(fragment.appContext,resource.data?.body()?.error_description)
        }
        else {
            Utilities.hideLoader(fragment.appContext as Activity)
            Utilities.showErrorToast(fragment.appContext,StringResources.translate("Oops,something went wrong. Please try again."))
        }
    }

}
