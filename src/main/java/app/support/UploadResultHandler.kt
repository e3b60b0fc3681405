/*
 * Turns values into updates of a NominatorDriveFragment's views, with the behaviour chosen by the
 * kind fixed at construction. For kind 0, a Resource holding a Retrofit Response is unpacked. The
 * body's data field is run through HashMixer.decrypt with the host's deviceId, parsed as JSON,
 * split into folders and files, and shown through a new UploadAdapter2. That adapter is handed a
 * handler of kind 2, which takes the else branch: it reads the value as an UploadData, builds a
 * request for that item and observes the result through ResponseHandler2. Kind 1 replaces the
 * host's breadcrumb list and scrolls to its end.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.profile.nominee.models.NominatorResponse
import org.json.JSONObject
import retrofit2.Response

// kind 0: drive listing result, kind 1: breadcrumb update, otherwise: a selected item
class UploadResultHandler(private val host: NominatorDriveFragment, private val kind: Int) : Function1<Any?, Unit> {
    /**
     * Each branch casts the value without checking its type, so a value of the wrong type for this
     * handler's kind throws ClassCastException at the cast.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The nullable cast accepts null, and a null value is then ignored, leaving every
                // view as it was.
                val resource = value as Resource<*>?
                if (resource != null) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // Progress is hidden and the list shown before the body is checked;
                            // every failure path below hides the list again.
                            host.binding.progressBar.visibility = View.GONE
                            host.binding.itemsRecyclerView.visibility = View.VISIBLE
                            val data = resource.data
                            if (data is Response<*>) {
                                // The 401 check comes before isSuccessful so that only 401 reaches
                                // handleResponse with true; every other non-2xx code passes false
                                // with the error body text.
                                if (data.code() == 401) {
                                    host.handleResponse((resource.data as Response<*>).errorBody()!!.string(), true)
                                } else if (!data.isSuccessful) {
                                    host.handleResponse((resource.data as Response<*>).errorBody()!!.string(), false)
                                } else {
                                    val resp = data.body()
                                    // A body of any other type falls to the else branch and shows
                                    // the generic error toast.
                                    if (resp is NominatorResponse) {
                                        try {
                                            val response = (resource.data as Response<*>).body() as NominatorResponse?
                                            val decodedResponse = HashMixer.decrypt(response?.data ?: "", host.deviceId)
                                            val folderList: ArrayList<UploadData> = arrayListOf()
                                            val fileList: ArrayList<UploadData> = arrayListOf()
                                            val fullList: ArrayList<UploadData> = arrayListOf()
                                            // optJSONArray returns null when "data" is absent or
                                            // not an array; fullList then stays empty, and an
                                            // empty adapter is still installed.
                                            val arr = JSONObject(decodedResponse).optJSONArray("data")
                                            if (arr != null) {
                                                for (i in 0 until arr.length()) {
                                                    // The Ext match ignores case, so "Collection" also
                                                    // counts as a folder; a non-object element makes
                                                    // optJSONObject return null and the chained call
                                                    // throw, which the catch handles.
                                                    if (arr.optJSONObject(i).optString("Ext")
                                                            .equals("collection", true)
                                                    ) {
                                                        // Folders and files differ only in isDirectory; the
                                                        // other fields are copied as strings, with optString
                                                        // supplying its default for any missing key.
                                                        folderList.add(
                                                            UploadData(
                                                                arr.optJSONObject(i).optString("Ext"),
                                                                arr.optJSONObject(i).optString("Name"),
                                                                arr.optJSONObject(i).optString("Key"),
                                                                arr.optJSONObject(i).optString("human_size"),
                                                                arr.optJSONObject(i).optString("Size"),
                                                                lastModified = arr.optJSONObject(i)
                                                                    .optString("LastModified"),
                                                                isDirectory = true
                                                            )
                                                        )
                                                    } else {
                                                        fileList.add(
                                                            UploadData(
                                                                arr.optJSONObject(i).optString("Ext"),
                                                                arr.optJSONObject(i).optString("Name"),
                                                                arr.optJSONObject(i).optString("Key"),
                                                                arr.optJSONObject(i).optString("human_size"),
                                                                arr.optJSONObject(i).optString("Size"),
                                                                lastModified = arr.optJSONObject(i)
                                                                    .optString("LastModified"),
                                                                isDirectory = false
                                                            )
                                                        )
                                                    }
                                                }
                                                // lastModified is compared as a string, so the order
                                                // is lexical, not numeric; for example "9" sorts
                                                // above "10".
                                                folderList.sortByDescending { it.lastModified }
                                                fileList.sortByDescending { it.lastModified }
                                                // Folders come first, then files, each group in that
                                                // descending string order; clear has no effect here
                                                // because fullList was just created.
                                                fullList.clear()
                                                fullList.addAll(folderList)
                                                fullList.addAll(fileList)
                                            }
                                            // The handler passed here has kind 2, so any value the
                                            // adapter invokes it with goes to the else branch
                                            // below and must be an UploadData.
                                            val adapter = UploadAdapter2(
                                                host.context,
                                                fullList,
                                                host.nominator,
                                                host.route,
                                                host,
                                                UploadResultHandler(host, 2)
                                            )
                                            // Every successful load installs a new layout manager
                                            // and adapter, replacing the previous ones rather than
                                            // updating them.
                                            host.binding.itemsRecyclerView.layoutManager = LinearLayoutManager(host.context)
                                            host.binding.itemsRecyclerView.adapter = adapter
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            host.binding.progressBar.visibility = View.GONE
                                            host.binding.itemsRecyclerView.visibility = View.GONE
                                            ToastUtils.showMessage(
                                                host.context,
                                                StringResources.translate("Oops,something went wrong. Please try again.")
                                            )
                                        }
                                    } else {
                                        host.binding.progressBar.visibility = View.GONE
                                        host.binding.itemsRecyclerView.visibility = View.GONE
                                        ToastUtils.showMessage(
                                            host.context,
                                            StringResources.translate("Oops,something went wrong. Please try again.")
                                        )
                                    }
                                }
                            } else {
                                host.binding.progressBar.visibility = View.GONE
                                host.binding.itemsRecyclerView.visibility = View.GONE
                                ToastUtils.showMessage(
                                    host.context,
                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                )
                            }
                        }

                        // Both failure statuses are treated the same, and only when a message is
                        // present; a null message leaves progress and list visibility unchanged.
                        Status.ERROR, Status.FAILED -> {
                            resource.message?.let {
                                ToastUtils.showMessage(host.requireContext(), it)
                                host.binding.progressBar.visibility = View.GONE
                                host.binding.itemsRecyclerView.visibility = View.GONE
                                ToastUtils.showMessage(
                                    host.context,
                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                )
                            }
                        }

                        // Loading changes nothing, so the progress bar keeps whatever visibility
                        // it already has.
                        Status.LOADING -> {

                        }
                    }
                }
            }

            1 -> {
                // The generic cast is unchecked, so a list with non-String elements passes here
                // and fails only when an element is read as a String.
                val data = value as ArrayList<String>
                // The host's list is refilled in place rather than reassigned, and
                // notifyDataSetChanged then makes its adapter redraw the new contents.
                host.breadcrumbs.clear()
                host.breadcrumbs.addAll(data)
                host.adapterBreadcrumbs.notifyDataSetChanged()
                // Scrolls to the last crumb; for example, three crumbs give position 2.
                host.binding.breadcrumbList.scrollToPosition(host.breadcrumbs.size - 1)
            }

            else -> {
                // The item's name becomes the request's folder name, and its name and ext are both
                // passed to ResponseHandler2 for the reply.
                val selectedItem = value as UploadData
                val prevResource = selectedItem.name
                val prevServer = selectedItem.ext
                val folderName = prevResource
                try {
                    // The dialog opens before any request work, so it is already showing if
                    // building the request throws.
                    host.progressBar.showProgressDialog(host.context)
                    var subpath = ""
                    // Only the leading "root/" is removed. For example, "root/a/root/b" gives
                    // "a/root/b". A route of exactly "root" adds no path key.
                    if (host.route.startsWith("root/")) {
                        subpath = host.route.removePrefix("root/")
                    }
                    // The inner JSON holds name and, when the route is below root, path; for
                    // example, route "root/a" with item "b" gives name "b" and path "a".
                    val req = JSONObject()
                    req.put("name", folderName)
                    if (subpath.isNotEmpty())
                        req.put("path", subpath)
                    req.toString()
                    // The inner JSON text goes through HashMixer.encrypt with the device id and is
                    // sent wrapped as the payload field of an outer object.
                    val encryptedReq = HashMixer.encrypt(req.toString(), host.deviceId)
                    val uploadRequest = JSONObject()
                    uploadRequest.put("payload", encryptedReq)
                    val reqText = uploadRequest.toString()

                    var twoStepToken = ""


                    // The device id and the nominator's access token feed the headers; a missing
                    // nominator gives an empty token rather than failing.
                    val manager = DLPreferenceManager.getInstance()
                    twoStepToken = manager.getString("JWT_TOKEN", "")
                    twoStepToken = manager.getString("JWT_TOKEN", "")
                    val deviceToken = manager.getString("DEVICE_ID", "")
                    val userId = manager.getString("ENC_USERNAME", "")
                    val password = manager.getString("ENC_PASSWORD", "")
                    val jToken = host.nominator?.accessToken ?: ""

                    // These header names and values are sent with the request exactly as written.
                    val headers = HashMap<String, String>()
                    headers["content-type"] = "application/json"
                    headers["device-security-id"] = deviceToken
                    headers["n-jtoken"] = jToken
                    headers["Accept"] = "*/*"
                    // The result is observed with viewLifecycleOwner, so delivery is tied to the
                    // fragment's view; each selection starts a new request and observation.
                    host.viewModel.nomineeCommonRequest(
                        ApiEndpoints.nomineeItemEndpoint,
                        reqText,
                        headers
                    ).observe(host.viewLifecycleOwner, ObserverAdapter(ResponseHandler2(host, 5, prevResource, prevServer), 14))
                } catch (e: java.lang.Exception) {
                    // Exceptions while building the request are only printed, and this branch
                    // shows the user no message.
                    e.printStackTrace()
                }
            }
        }
    }
}
