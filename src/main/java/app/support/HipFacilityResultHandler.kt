/*
 * Handles results posted to SearchHipFacilityActivity, with caseIndex fixed at construction
 * choosing the branch. Indexes 0 and 1 take a Boolean that shows or hides the progress dialog or
 * the adapter's loader. Index 2 takes OTP-verification JSON and moves on to
 * LinkedHealthFacilitiesActivity. Any other index takes provider-list JSON and fills the recycler
 * view, switching the list and error views to match the outcome.
 */
package app.support

import `in`.gov.torvolin.views.abha.adapter.HIPProvideAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.gov.torvolin.views.abha.activity.LinkedHealthFacilitiesActivity
import `in`.gov.torvolin.views.abha.activity.SearchHipFacilityActivity
import `in`.gov.torvolin.views.abha.model.discoverhip.VerifyOTPResponse
import `in`.gov.torvolin.views.abha.model.hipprovider.HIPProviderResponse
import `in`.gov.torvolin.views.abha.model.hipprovider.ResponseItem

class HipFacilityResultHandler(
    @JvmField val activity: SearchHipFacilityActivity,
    @JvmField val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast fails at runtime unless data is a non-null Boolean, so each index must
                // be paired with the matching result stream.
                data as Boolean
                if (data) {
                    activity.analyticsHelper.showProgressDialog(activity)
                } else {
                    activity.analyticsHelper.dismissDialog()
                }
            }

            1 -> {
                data as Boolean
                if (data) {
                    activity.hipAdapter.showLoader()
                } else {
                    activity.hipAdapter.dismissLoader()
                }
            }

            2 -> {
                data as String?
                if (data != null) {
                    val response = CodeUtils.fromJson(
                        VerifyOTPResponse::class.java, data
                    ) as VerifyOTPResponse
                    // Both the status flag and statusCode 200 are required; anything else shows
                    // the server's message, passed through StringResources.translate.
                    if (response.status && response.statusCode == 200) {
                        val intent = Intent(activity, LinkedHealthFacilitiesActivity::class.java)
                        intent.putExtra("ABHA_ADDRESS", activity.abhaAddress)
                        intent.putExtra(activity.abhaAddress, activity.transactionId)
                        intent.putExtra("ABHA_NUMBER", activity.abhaNumber)
                        intent.putExtra("ABHA_MOBILE_NUMBER", activity.abhaMobileNumber)
                        activity.startActivity(intent)
                        // Finishing removes the search screen, so going back skips it.
                        activity.finish()
                    } else {
                        Toast.makeText(
                            activity,
                            StringResources.translate(response.message),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        activity,
                        StringResources.translate("Oops,something went wrong. Please try again."),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            else -> {
                // Unlike index 2, a null string here does nothing: there is no toast and no
                // visibility change.
                data as String?
                if (data != null) {
                    val response = CodeUtils.fromJson(
                        HIPProviderResponse::class.java, data
                    ) as HIPProviderResponse
                    // Uses the same success test as index 2, with both the status flag and code
                    // 200 required.
                    val isSuccess = response.status && response.statusCode == 200

                    if (isSuccess) {
                        activity.binding.abhaRecyclerContainer.visibility = View.VISIBLE
                        activity.binding.tvError.visibility = View.GONE

                        // If hipResponse is not a java.util.ArrayList at runtime, this throws
                        // ClassCastException outside the try below, so the error views are not
                        // shown.
                        val data = response.hipResponse as java.util.ArrayList<ResponseItem>

                        try {

                            // Keyboard hiding has its own empty catch, so a failure there never
                            // stops the list from being shown.
                            try {
                                val inputManager =
                                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                val currentFocusedView =
                                    activity.currentFocus
                                currentFocusedView?.let {
                                    inputManager.hideSoftInputFromWindow(
                                        it.windowToken,
                                        0
                                    )
                                }
                            } catch (e: Exception) {

                            }

                            activity.binding.rvHip.layoutManager =
                                LinearLayoutManager(activity)
                            activity.binding.rvHip.setHasFixedSize(true)
                            activity.hipProvideAdapter = HIPProvideAdapter(
                                activity,
                                activity,
                                data,
                                mobileNumber = activity.abhaMobileNumber,
                                transactionId = activity.transactionId
                            )
                            activity.binding.rvHip.isNestedScrollingEnabled = false
                            activity.binding.rvHip.adapter = activity.hipProvideAdapter
                            activity.binding.abhaRecyclerContainer.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            activity.binding.abhaRecyclerContainer.visibility = View.GONE
                            activity.binding.tvError.visibility = View.VISIBLE
                            activity.binding.otpContainer.visibility = View.GONE
                            activity.binding.buttonLayout.visibility = View.GONE
                            Toast.makeText(activity, "Error: ${e.message}", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        // A failed status hides the list and shows tvError, but leaves
                        // otpContainer and buttonLayout as they were.
                        activity.binding.abhaRecyclerContainer.visibility = View.GONE
                        activity.binding.tvError.visibility = View.VISIBLE
                        Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }
    }

}
