/*
 * Single-argument callback for UploadFragment, where the mode set at construction decides which
 * result it handles. Mode 0 shows a message, mode 2 sets the title and mode 3 replaces the
 * breadcrumb path. Mode 1 and every other mode handle Resource values whose data is a retrofit
 * Response: the first updates the stored quota and the second toasts Folder Created and calls
 * refreshFolder on success. Each branch casts value to the type it expects, so a value of another
 * type throws ClassCastException.
 */
package app.support

import android.app.Activity
import android.view.View
import `in`.gov.torvolin.database.entity.uploads.UploadDocsEntity
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.upload.UploadFragment
import org.json.JSONObject
import retrofit2.Response

class UploadFragmentCallback(
    private val fragment: UploadFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null value fails this cast; an empty message shows nothing.
                val msg = value as String
                if (msg != "") {
                    ToastUtils.showToast(fragment.requireContext(), msg.toString())
                }
            }
            1 -> {
                // A null value ends the callback here; LOADING, ERROR and FAILED are ignored in
                // this mode.
                val response = value as Resource<*>? ?: return
                when (response.status) {
                    Status.SUCCESS -> {
        
                        // A 401 response logs the user out, but handling still goes on to the
                        // success check below.
                        if (response.data != null && (response.data as Response<*>).code() == 401) {
                            Common.logoutUnauthorised(fragment.requireContext())
                        }
                        // Expects a body with a non-null status; if data, body or status is
                        // missing, nothing further is done.
                        val isSuccess = ((response.data as Response<*>?)?.body() as UploadDocsEntity?)?.status?.equals("success")
                        // The status must equal success exactly, including letter case; only then
                        // is the quota read from the body.
                        if (isSuccess == true) {
                            val sDataEntity = (
                                response.data as Response<*>
                                ).body() as UploadDocsEntity?
                            val usedQuota = sDataEntity?.usedQuota
                            // usedQuota is stored through the view model, observed with the view
                            // lifecycle owner, and also shown at once through updateStorageUsage.
                            fragment.viewModel.updateDBQuota(usedQuota.toString()).observe(fragment.viewLifecycleOwner, ProgressObserver(1))
                            fragment.updateStorageUsage(usedQuota)
                        }
                    }
                    Status.LOADING -> { }
                    Status.ERROR, Status.FAILED -> { }
                }
            }
            2 -> {
                // A null or non-String title throws on this cast.
                val title = value as String
                fragment.binding.titleText.text = title.toString()
            }
            3 -> {
                val newPath = value as ArrayList<String>
                // The breadcrumb list is cleared and refilled in place, and then the adapter
                // redraws everything.
                fragment.breadcrumbNames.clear()
                fragment.breadcrumbNames.addAll(newPath)
                fragment.adapterBreadcrumbs.notifyDataSetChanged()
        
                // A non-empty path hides contentLayout and an empty one shows it: ["A"] gives GONE
                // and [] gives VISIBLE.
                if (newPath.size>0){
                    fragment.binding.contentLayout.visibility=View.GONE
                } else {
                    fragment.binding.contentLayout.visibility=View.VISIBLE
                }
            }
            else -> {
                // A null value ends the callback; on SUCCESS the toolbar progress bar is hidden
                // first, whatever the response holds.
                val response = value as Resource<*>? ?: return
                when (response.status) {
                    Status.SUCCESS -> {
                        (fragment.toolbar?.progressBar)?.visibility = View.GONE
                        // These branches are exclusive and tested in order: 401 logs out, other
                        // unsuccessful codes show the server's error, and a successful String body
                        // is parsed; anything else gets the generic message.
                        if (response.data != null && (response.data as Response<*>).code() == 401) {
                            Common.logoutUnauthorised(fragment.requireContext())
                    
                        } else if ((
                                response.data != null &&
                                    !(response.data as Response<*>).isSuccessful
                                )
                        ) {
                            // An unsuccessful response must carry an error body. A missing body
                            // throws here; non-JSON text falls back to the generic message.
                            val errorBody = (response.data as Response<*>).errorBody()
                            checkNotNull(errorBody)
                            val errorJson = try { JSONObject(errorBody.string()) } catch (e: Exception) { JSONObject() }
                            // Only error_description is read from the error JSON, and it is passed
                            // through StringResources.translate before it is shown.
                            if (errorJson.has("error_description")) {
                                ToastUtils.showToast(
                                    fragment.requireContext(),
                                    StringResources.translate(
                                        errorJson.optString("error_description")
                                    )
                                )
                            } else {
                                ToastUtils.showToast(
                                    fragment.requireContext(),
                                    StringResources.translate(
                                        "Oops,something went wrong. Please try again."
                                    )
                                )
                            }
                        } else if (((response.data as Response<*>?)?.body() as String?) != null) {
                            // Here the body is raw JSON text; if parsing fails, the catch below
                            // shows the generic message.
                            val sData = (
                                response.data as Response<*>
                                ).body() as String?
                            try {
                                val jsonObject = if (sData != null) {
                                    JSONObject(sData)
                                } else {
                                    null
                                }
                                checkNotNull(jsonObject)
                                if (jsonObject.has("status")) {
                                    // Here status is compared ignoring letter case, unlike in the
                                    // upload branch, so both success and SUCCESS lead to the toast
                                    // and the refresh.
                                    if (jsonObject.getString("status").equals("success", ignoreCase = true)
                                    ) {
                                        ToastUtils.showToast(
                                            fragment.requireContext(),
                                            StringResources.translate("Folder Created.")
                                        )
                                        fragment.refreshFolder()
                                    } else {
                                        ToastUtils.showToast(
                                            fragment.requireContext(),
                                            StringResources.translate(
                                                "Oops,something went wrong. Please try again."
                                            )
                                        )
                                    }
                                } else {
                                    ToastUtils.showToast(
                                        fragment.requireContext(),
                                        StringResources.translate(
                                            "Oops,something went wrong. Please try again."
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ToastUtils.showToast(
                                    fragment.requireContext(),
                                    StringResources.translate(
                                        "Oops,something went wrong. Please try again."
                                    )
                                )
                            }
                        } else {
                            ToastUtils.showToast(
                                fragment.requireContext(),
                                StringResources.translate(
                                    "Oops,something went wrong. Please try again."
                                )
                            )
                        }
                    }
                    Status.LOADING -> { }
                    // For failures, the Resource message is shown only when present, and the host
                    // context is cast to Activity for showMessage.
                    Status.ERROR, Status.FAILED -> {
                        response.message?.let {
                            ToastUtils.showMessage(fragment.requireContext() as Activity, it)
                        }
                    }
                }
            }
        }
    }
}
