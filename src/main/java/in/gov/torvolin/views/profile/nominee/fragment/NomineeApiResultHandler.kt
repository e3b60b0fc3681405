/*
 * Turns the result of the nominee-list request into screen state on the given FragmentMyNominee,
 * reading its binding and appContext and writing its nomineeListAdapter. A SUCCESS resource is
 * split by its HTTP response: no response, a 401, or a body whose status string is "success",
 * "error" or anything else. Each failure path hides the progress bar and list and shows the empty
 * layout. A 401 hands fragment.getNomineeApi to TokenRefresher.refresh as its callback. On
 * "success" with data, it fills the count text, binds a new NomineeListAdapter to the RecyclerView
 * and hides the add button at five or more nominees; an ERROR resource shows resource.message.
 */
package `in`.gov.torvolin.views.profile.nominee.fragment

import app.support.StringResources
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import common.NomineeListAdapter
import common.Utilities
import `in`.gov.torvolin.network.refresh_token.TokenRefresher
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.views.profile.nominee.models.NomineeResponse
import retrofit2.Response

/**
 * Implements a function type, so an instance can be passed wherever a
 * (Resource<Response<NomineeResponse>>) -> Unit callback is expected.
 */
class NomineeApiResultHandler(private val fragment: FragmentMyNominee) :
    (Resource<Response<NomineeResponse>>) -> Unit {

    override fun invoke(resource: Resource<Response<NomineeResponse>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val data = resource.data
                when {
                    data == null -> {
                        // 8 is View.GONE and 0 is View.VISIBLE, so this path collapses the list
                        // and shows the empty-state layout.
                        fragment.binding.progressBar.setVisibility(8)
                        fragment.binding.nomineeContainer.setVisibility(8)
                        fragment.binding.noNomineeLayout.setVisibility(0)
                        Utilities.showToast(fragment.appContext,StringResources.translate("Oops,something went wrong. Please try again."))
                    }
                    // A 401 never reaches the body checks and changes nothing on screen here; the
                    // list is reloaded only through the callback given to the refresher.
                    data.code() == 401 -> {
                        // Session expired: refresh the token, then reload the list
                        TokenRefresher.refresh {
                            fragment.getNomineeApi()
                        }
                    }
                    else -> {
                        // body() can be null, so a missing body falls to the else branch, the same
                        // as an unknown status string.
                        when (data.body()?.status) {
                            "success" -> {
                                fragment.binding.progressBar.setVisibility(8)
                                fragment.binding.nomineeContainer.setVisibility(0)
                                fragment.binding.noNomineeLayout.setVisibility(8)
                                val nomineeMaster = data.body()?.data
                                // A "success" status does not guarantee a list; null data undoes
                                // the visibility set just above and shows the empty layout.
                                if (nomineeMaster == null) {
                                    fragment.binding.progressBar.setVisibility(8)
                                    fragment.binding.nomineeContainer.setVisibility(8)
                                    fragment.binding.noNomineeLayout.setVisibility(0)
                                    Utilities.showErrorToast(fragment.appContext,StringResources.translate("Oops,something went wrong. Please try again."))
                                } else {
                                    // Example: three nominees give the text "(3/5)".
                                    fragment.binding.nomineeCountText.setText("(" + nomineeMaster.size.toString() + "/5)")
                                    // At most five nominees can be added
                                    if (nomineeMaster.size >= 5) {
                                        // This handler never makes the button visible again, so it
                                        // stays hidden on later loads through this handler.
                                        fragment.binding.addNomineeButton.setVisibility(8)
                                    }
                                    fragment.binding.nomineeRecyclerView.setLayoutManager(
                                        LinearLayoutManager(
                                            fragment.appContext
                                        )
                                    )
                                    fragment.binding.nomineeRecyclerView.setHasFixedSize(true)
                                    // A new adapter is built on each successful load and stored on
                                    // the fragment before being attached; the fragment and the
                                    // constant 1 are passed through unchanged.
                                    fragment.nomineeListAdapter = NomineeListAdapter(
                                        fragment.appContext,
                                        nomineeMaster,
                                        fragment,
                                        1
                                    )
                                    // With nested scrolling off, the list scrolls along with an
                                    // enclosing scrolling parent instead of on its own.
                                    fragment.binding.nomineeRecyclerView.isNestedScrollingEnabled = false
                                    fragment.binding.nomineeRecyclerView.adapter = fragment.nomineeListAdapter
                                }
                            }
                            "error" -> {
                                fragment.binding.progressBar.setVisibility(8)
                                fragment.binding.nomineeContainer.setVisibility(8)
                                fragment.binding.noNomineeLayout.setVisibility(0)
                            }
                            else -> {
                                fragment.binding.progressBar.setVisibility(8)
                                fragment.binding.nomineeContainer.setVisibility(8)
                                fragment.binding.noNomineeLayout.setVisibility(0)
                                // Only this branch hides the loader, and the cast requires
                                // appContext to be an Activity.
                                Utilities.hideLoader(fragment.appContext as Activity)
                                Utilities.showErrorToast(fragment.appContext,StringResources.translate("Oops,something went wrong. Please try again."))
                            }
                        }
                    }
                }
            }
            Status.ERROR -> {
                fragment.binding.progressBar.setVisibility(8)
                fragment.binding.nomineeContainer.setVisibility(8)
                fragment.binding.noNomineeLayout.setVisibility(0)
                // The error text comes from resource.message, not from any response body.
                Utilities.showErrorMessage(fragment.appContext as Activity,resource.message)
            }
            else -> {
            }
        }
    }

}
