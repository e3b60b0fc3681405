/*
 * Turns the nominator's issued-documents list response into rows of a RecyclerView. A null
 * resource is ignored. On success, the list is first made visible, then a 401 reply or any other
 * failed HTTP reply is passed to the fragment's handleError. A reply with a body is decrypted,
 * parsed as a JSON array and mapped element by element into IssuedDocModel objects. The models are
 * bound through IssuedDocAdapter, whose row taps go to NominatorIssuedDocClickListener. Every
 * failure path hides both the progress bar and the list and tells the user, and other statuses
 * change nothing.
 */
package `in`.gov.torvolin.views.profile.nominee.fragment

import app.support.StringResources
import aobf.IssuedDocAdapter
import aobf.AppUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.gov.torvolin.database.entity.issueddocs.DataType
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.views.profile.nominee.models.NominatorResponse
import org.json.JSONArray
import retrofit2.Response
import java.util.ArrayList

internal class NominatorIssuedListObserver(
    private val fragment: FragmentNominatorIssued
) : (Resource<Response<NominatorResponse>>?) -> Unit {

    override fun invoke(responseResource: Resource<Response<NominatorResponse>>?) {
        if (responseResource == null) return
        when (responseResource.status) {
            Status.SUCCESS -> {
                // The list is shown before the reply is checked. Each failure branch below sets
                // both views back to GONE.
                fragment.binding.progressBar.visibility = View.GONE
                fragment.binding.recyclerView.visibility = View.VISIBLE
                // Checked before the generic failure branch because a 401 is also unsuccessful;
                // only this branch passes true to handleError.
                if ((responseResource.data != null && responseResource.data.code() == 401)) {
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.binding.recyclerView.visibility = View.GONE
                    val erroBody = responseResource.data.errorBody()
                    fragment.handleError(erroBody!!.string(), true)
                } else if (responseResource.data != null && !responseResource.data.isSuccessful) {
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.binding.recyclerView.visibility = View.GONE
                    val erroBody = responseResource.data.errorBody()
                    fragment.handleError(erroBody!!.string(), false)
                } else if (responseResource.data?.body() != null) {
                    try {
                        val responseObject = responseResource.data.body()
                        val encryptedString: String = responseObject?.data ?: ""
                        val aesKey = fragment.encryptionKey
                        // The response payload is an encrypted JSON array of issued documents
                        val decryptedString = AppUtils.decrypt(encryptedString, aesKey)
                        val issuedList = ArrayList<IssuedDocModel>()
                        // A decrypted string that is not a JSON array makes this constructor throw
                        // a JSONException, which ends in the catch block's toast.
                        val jsonArray = JSONArray(decryptedString)
                        val totalSize = jsonArray.length()
                        // An empty array yields an empty list, and the adapter is still installed,
                        // so the visible list simply has no rows.
                        for (item in 0 until totalSize) {
                            // When an element has no "dataType" object, the safe calls give null
                            // for all three formats instead of throwing. For example, {"uri":"x"}
                            // gives DataType(null, null, null).
                            val dataType = DataType(
                                jsonArray.optJSONObject(item).optJSONObject("dataType")?.optString("xml"),
                                jsonArray.optJSONObject(item).optJSONObject("dataType")?.optString("json"),
                                jsonArray.optJSONObject(item).optJSONObject("dataType")?.optString("pdf")
                            )
                            // optString turns each missing key into an empty string, not null. An
                            // array element that is not an object makes optJSONObject return null,
                            // so the call on it throws. For example, ["a"] lands in the catch
                            // block and shows a toast.
                            val issuedDocModel = IssuedDocModel(
                                doc_type_id = jsonArray.optJSONObject(item).optString("doc_type_id"),
                                uri = jsonArray.optJSONObject(item).optString("uri"),
                                modified_on = jsonArray.optJSONObject(item).optString("modified_on"),
                                orgName = jsonArray.optJSONObject(item).optString("orgName"),
                                dataType = dataType,
                                docDescription = jsonArray.optJSONObject(item).optString("docDescription"),
                                org_id = jsonArray.optJSONObject(item).optString("org_id"),
                                issuedOn = jsonArray.optJSONObject(item).optString("issuedOn"),
                                date = jsonArray.optJSONObject(item).optString("date"),
                                data_type_pdf = jsonArray.optJSONObject(item).optString("data_type_pdf"),
                                data_type_xml = jsonArray.optJSONObject(item).optString("data_type_xml"),
                                repoId =jsonArray.optJSONObject(item).optString("repoId"),
                                issuer_id =jsonArray.optJSONObject(item).optString("issuer_id"),
                                metadata =jsonArray.optJSONObject(item).optString("metadata"),
                                delete =jsonArray.optJSONObject(item).optString("delete")
                                )
                            issuedList.add(issuedDocModel)
                        }
                        // Binds each row tap to the download flow, which reuses this same fragment
                        // for its key, headers and progress bar.
                        val itemClickListener = NominatorIssuedDocClickListener(fragment)
                        val adapter = IssuedDocAdapter(fragment.activityContext, issuedList, itemClickListener)
                        // Each successful delivery installs a new layout manager and adapter, so a
                        // repeated response replaces the rows rather than adding to them.
                        fragment.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.activityContext)
                        fragment.binding.recyclerView.adapter = adapter
                    } catch (e: Exception) {
                        e.printStackTrace()
                        fragment.binding.progressBar.visibility = View.GONE
                        fragment.binding.recyclerView.visibility = View.GONE
                        AppUtils.showToast(fragment.activityContext, StringResources.translate("Oops,something went wrong. Please try again."))
                    }
                } else {
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.binding.recyclerView.visibility = View.GONE
                    AppUtils.showToast(fragment.activityContext, StringResources.translate("Oops,something went wrong. Please try again."))
                }
            }
            Status.ERROR -> {
                val message = responseResource.message
                // Without a message, the progress bar and list are left in whatever state they
                // already had.
                if (message != null) {
                    AppUtils.showAlert(fragment.requireHostActivity(),message)
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.binding.recyclerView.visibility = View.GONE
                    AppUtils.showToast(
                        fragment.activityContext, StringResources.translate("Oops,something went wrong. Please try again.")
                    )
                }
            }
            else -> {}
        }
    }
}
