/*
 * Handles the results sent back while one row of the issued-documents list is refreshed, and picks
 * its work from the branch value fixed at construction. Branch 0 reads a pull response. It maps
 * HTTP 401, 400 and 404 to logout, a detail reload or a timed retry, and otherwise parses the JSON
 * body by its status letter into an IssuedDocModel and row styling. Branch 2 takes an integer
 * count and either starts a new pull, whose result returns to a branch-0 instance, or stops with a
 * notification. Any other branch asks the fragment to request the document again. Every branch
 * writes to the row's DocItemBinding and reads or updates counters on the owning fragment.
 */
package app.support

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.ContextCompat

import `in`.gov.torvolin.database.entity.issueddocs.DataType
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common

import com.torvolin.android.R

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

/**
 * Implements Function1 so an instance can be passed to ObserverAdapter as the observer body. The
 * docId, position, title, extra and binding identify the row, and they are passed unchanged into
 * each timer, retry task or callback it creates.
 */
internal class IssuedDocRefreshCallback(
    private val owner: IssuedDocsFragment,
    private val docId: String,
    private val position: Int,
    private val title: String,
    private val extra: String,
    private val binding: DocItemBinding,
    private val branch: Int,
) : Function1<Any?, Unit> {
    /**
     * Fixes branch to 0, so instances built this way treat the observed value as a Resource from a
     * pull request, as the branch-2 path does when it observes pullRequest.
     */
    constructor(owner: IssuedDocsFragment, binding: DocItemBinding, docId: String, position: Int, title: String, extra: String) :
        this(owner, docId, position, title, extra, binding, 0)

    override fun invoke(p1: Any?) {
        // 0: pull response, 2: poll count, any other: request the document again
        when (branch) {
            0 -> {
                // The cast throws ClassCastException if a branch-0 instance receives anything
                // other than a Resource. The status then decides whether the body is read at all.
                val resource = p1 as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        // HTTP codes are checked in a fixed order, 401 then 400 then 404, and each
                        // of them ends the call. Only other codes reach the body parsing below,
                        // and a null data skips all three checks.
                        val errorData4 = resource.data as Response<*>?
                        if (errorData4 != null) {
                            if (errorData4.code() == 401) {
                                // An unauthorised response ends the session through Common and
                                // leaves the row untouched.
                                Common.logoutUnauthorised(owner.context)
                                return
                            }
                        }
                        val errorData3 = resource.data as Response<*>?
                        if (errorData3 != null) {
                            if (errorData3.code() == 400) {
                                binding.thumbnailProgress.visibility = View.GONE
                                // Passing null as the model asks the fragment to load details
                                // without a parsed document; the spinner is hidden before the
                                // hand-off.
                                owner.fetchDocumentDetails(docId, position, null)
                                return
                            }
                        }
                        val errorData2 = resource.data as Response<*>?
                        val code = errorData2 != null && errorData2.code() == 404
                        if (code) {
                            // At most one timed retry is started for a missing document. With
                            // retryCount 0 a mode-0 timer starts; with retryCount 1 or more the
                            // spinner is swapped for the refresh icon instead.
                            if (owner.retryCount < 1) {
                                try {
                                    val timer =
                                        OtpCountDownTimer(
                                            owner,
                                            docId,
                                            position,
                                            title,
                                            extra,
                                            binding,
                                            0,
                                        )
                                    timer.start()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                binding.thumbnailProgress.visibility = View.GONE
                                binding.refreshImage.visibility = View.VISIBLE
                            }
                            return
                        }

                        val responseBytes = resource.data as Response<*>?
                        val messageData = responseBytes?.body() as String?
                        val responseData = messageData
                        if (responseData != null) {
                            try {
                                val data = JSONObject(responseData)
                                // A missing "status" key throws JSONException, which is caught
                                // below, so no model changes and the refresh icon is shown.
                                val status = data.getString("status")
                                // Every field starts empty, so a status other than S still yields
                                // a complete model, with blank values.
                                var isAadhaar = false
                                var docType = ""
                                var orgName = ""
                                var docDescription = ""
                                var dataTypeMetadata = ""
                                var dataTypePdf = ""
                                var dataTypeUri = ""
                                var dataTypeJson = ""
                                var dataTypeXml = ""
                                var dataTypeJwt = ""
                                val categories = ArrayList<String>()
                                var modifiedOn = ""
                                var isDeleted = ""
                                var pullCode = ""
                                val dataType = DataType("", "", "")
                                // The stored username, empty by default, becomes the
                                // authorised-user field of the model.
                                val userName = DLPreferenceManager.instance.getString("USERNAME", "")
                                if (status.equals("S", ignoreCase = true)) {
                                    // A successful pull resets pageNumber, the counter checked
                                    // against 3 before the pending branch starts another timer.
                                    owner.pageNumber = 0
                                    // doc_type is read only when it is present and not JSON null,
                                    // and it alone sets the Aadhaar flag. Without it, docType
                                    // stays empty and isAadhaar stays false.
                                    if (data.has("doc_type") && !data.isNull("doc_type")) {
                                        docType = data.getString("doc_type")
                                        isAadhaar = AnalyticsProvider.isAadhaar(docType)
                                    }
                                    orgName = if (data.has("org_name")) data.getString("org_name") else ""
                                    docDescription =
                                        if (data.has("doc_description")) data.getString("doc_description") else ""
                                    dataTypeMetadata =
                                        if (data.has("data_type_metadata")) data.getString("data_type_metadata") else ""
                                    dataTypePdf =
                                        if (data.has("data_type_pdf")) data.getString("data_type_pdf") else ""
                                    dataTypeUri = if (data.has("uri")) data.getString("uri") else ""
                                    dataTypeJson =
                                        if (data.has("data_type_json")) data.getString("data_type_json") else ""
                                    dataTypeXml = if (data.has("data_type_xml")) data.getString("data_type_xml") else ""
                                    // data_type_vc is read with optString, so a value that is not
                                    // a string is converted to text instead of throwing.
                                    dataTypeJwt = if (data.has("data_type_vc")) data.optString("data_type_vc") else ""
                                    modifiedOn = if (data.has("modified_on")) data.getString("modified_on") else ""
                                    isDeleted = if (data.has("delete")) data.getString("delete") else ""
                                    // Each array entry is copied in order. Without the key, the
                                    // list stays empty.
                                    if (data.has("categories")) {
                                        categories.clear()
                                        val jsonArray: JSONArray = data.getJSONArray("categories")
                                        for (i in 0 until jsonArray.length()) {
                                            categories.add(jsonArray.getString(i))
                                        }
                                    }
                                    // Unlike the optional reads above, these three use getString
                                    // with no has() check. A missing key throws JSONException,
                                    // which skips the model and runs only the catch below.
                                    dataType.json = data.getString("data_type_json")
                                    dataType.xml = data.getString("data_type_xml")
                                    dataType.pdf = data.getString("data_type_pdf")
                                    // doc_number becomes the pull code, and it is empty when
                                    // absent.
                                    pullCode = data.optString("doc_number", "")
                                    binding.thumbnailProgress.visibility = View.GONE
                                    binding.refreshImage.visibility = View.VISIBLE
                                } else if (status.equals("F", ignoreCase = true)) {
                                    // For a failed pull, the remarks text is shown on the row in
                                    // red, in a notification and as a toast, and the title goes
                                    // into the notification heading.
                                    val error = "Error in $title"
                                    orgName = if (data.has("remarks")) data.getString("remarks") else ""
                                    docDescription = title
                                    binding.proLayout.visibility = View.VISIBLE
                                    binding.proLayout.text = StringResources.translate(orgName)
                                    binding.proLayout.setTextColor(
                                        ContextCompat.getColor(
                                            owner.requireContext(),
                                            R.color.red_bright,
                                        ),
                                    )
                                    Notifier(
                                        owner.requireContext(),
                                        14,
                                        error,
                                        orgName,
                                    ).show()

                                    ToastUtils.showToast(owner.requireContext(), StringResources.translate(orgName))
                                } else {
                                    // Pending status: the thumbnail is shaded and the label turns
                                    // red. While pageNumber is below 3, a mode-1 timer is started
                                    // for this row.
                                    if (status.equals("P", ignoreCase = true)) {
                                        binding.proLayout.visibility = View.VISIBLE
                                        binding.thumbnailCardView.setBackgroundColor(
                                            ContextCompat.getColor(
                                                owner.requireContext(),
                                                R.color.background_shadow,
                                            ),
                                        )
                                        binding.proLayout.setTextColor(
                                            ContextCompat.getColor(
                                                owner.requireContext(),
                                                android.R.color.holo_red_light,
                                            ),
                                        )
                                        if (owner.pageNumber < 3) {
                                            val timer =
                                                OtpCountDownTimer(
                                                    owner,
                                                    docId,
                                                    position,
                                                    title,
                                                    extra,
                                                    binding,
                                                    1,
                                                )
                                            timer.start()
                                        }
                                        // A USER_TYPE of demographic shows the refresh icon only
                                        // when pullCode starts with the prefix. Any other user
                                        // type gets the icon without that condition.
                                        val spHandler = DLPreferenceManager.instance
                                        val cr = spHandler.getString("USER_TYPE", "") == "demographic"
                                        val refreshVisibility = pullCode.startsWith("in.gov.cbse", false)
                                        binding.thumbnailProgress.visibility = View.GONE
                                        if (!cr) {
                                            binding.refreshImage.visibility = View.VISIBLE
                                        } else {
                                            if (refreshVisibility) {
                                                binding.refreshImage.visibility = View.VISIBLE
                                            }
                                        }
                                    } else {
                                        // Any status other than S, F or P turns the label grey.
                                        // The fragment's scrollPosition is then raised by one
                                        // before it is sent with docId to
                                        // updatePendingRequestCount; for example, 2 becomes 3.
                                        binding.proLayout.visibility = View.VISIBLE
                                        binding.proLayout.setTextColor(
                                            ContextCompat.getColor(
                                                owner.requireContext(),
                                                R.color.light_grey_text_color,
                                            ),
                                        )
                                        owner.scrollPosition++
                                        val observable = owner.viewModel.updatePendingRequestCount(
                                            owner.scrollPosition,
                                            docId,
                                        )
                                        // The count result is observed by a branch-1 callback,
                                        // which takes the else branch and calls requestDocument
                                        // for this row.
                                        observable.observe(
                                            owner.viewLifecycleOwner,
                                            ObserverAdapter(IssuedDocRefreshCallback(owner, docId, position, title, extra, binding, 1), 20)
                                        )
                                    }
                                    // For every status except S the fields are reset. The model
                                    // below then carries the status, categories, extra and
                                    // username but no document data. For F this also blanks the
                                    // remarks read into orgName above.
                                    docType = ""
                                    orgName = ""
                                    docDescription = ""
                                    dataTypeMetadata = ""
                                    dataTypePdf = ""
                                    dataTypeUri = ""
                                    dataTypeJson = ""
                                    dataTypeXml = ""
                                    dataTypeJwt = ""
                                    modifiedOn = ""
                                    isDeleted = ""
                                    pullCode = ""
                                }
                                val authorizedUser = userName.toString()

                                // The model is built for every parsed status, but only S passes it
                                // on.
                                val docIssuedDocModel =
                                    IssuedDocModel(
                                        "",
                                        docType,
                                        dataTypeUri,
                                        modifiedOn,
                                        orgName,
                                        docDescription,
                                        "",
                                        dataTypeMetadata,
                                        dataTypeXml,
                                        dataTypePdf,
                                        dataTypeJson,
                                        isDeleted,
                                        status,
                                        "",
                                        authorizedUser,
                                        "",
                                        categories,
                                        "",
                                        extra,
                                        "",
                                        "",
                                        "",
                                        dataType,
                                        isAadhaar,
                                        0,
                                        dataTypeJwt,
                                        pullCode,
                                    )

                                // S hands the parsed model to fetchDocumentDetails. F schedules a
                                // RetryTask on the main looper 3000 ms later. P and the other
                                // statuses do nothing further here.
                                when {
                                    status.equals("S", ignoreCase = true) -> {
                                        owner.fetchDocumentDetails(docId, position, docIssuedDocModel)
                                    }

                                    status.equals("F", ignoreCase = true) -> {
                                        val handler = Handler(Looper.getMainLooper())
                                        handler.postDelayed(
                                            RetryTask(
                                                owner,
                                                docId,
                                                position,
                                                5,
                                            ),
                                            3000L,
                                        )
                                    }
                                }
                                // This runs after every parsed status, so the refresh icon ends up
                                // visible whatever the status branch above chose.
                                binding.thumbnailProgress.visibility = View.GONE
                                binding.refreshImage.visibility = View.VISIBLE
                            } catch (e: JSONException) {
                                // Any JSON parse or key error is only logged, and the row is set
                                // back to show the refresh icon.
                                e.printStackTrace()
                                binding.thumbnailProgress.visibility = View.GONE
                                binding.refreshImage.visibility = View.VISIBLE
                            }
                            // Returning here leaves the fallback below for the null-body case
                            // only.
                            return
                        }
                        binding.thumbnailProgress.visibility = View.GONE
                        binding.refreshImage.visibility = View.VISIBLE
                    }

                    Status.ERROR -> {
                        // A failed resource is reported with its message, using the fragment's
                        // context as an Activity.
                        ToastUtils.showError(owner.context as Activity, resource.message)
                    }

                    // Loading states leave the row unchanged.
                    Status.LOADING -> {}
                }
            }

            2 -> {
                // In branch 2 the value is a nullable Int, and null takes the give-up path. For
                // example, 9 pulls again while 10 stops.
                val value = p1 as Int?
                // Pulls the document again while the poll count is below 10
                if (value != null && value < 10) {
                    try {
                        // The count is stored on the fragment, and the row switches to its loading
                        // look before the request is sent.
                        owner.scrollPosition = value
                        binding.proLayout.visibility = View.GONE
                        binding.thumbnailProgress.visibility = View.VISIBLE
                        binding.refreshImage.visibility = View.GONE

                        val viewModel = owner.viewModel
                        val url = ApiEndpoints.GET_ISSUED_DOCS
                        val spHandler = DLPreferenceManager.instance
                        spHandler.getString("JWT_TOKEN", "")
                        // The request headers carry the stored JWT token and device ID, both empty
                        // by default.
                        val jwtToken = spHandler.getString("JWT_TOKEN", "")
                        val dcId = spHandler.getString("DEVICE_ID", "")
                        spHandler.getString("ENC_USERNAME", "")
                        spHandler.getString("ENC_PASSWORD", "")
                        val header = HashMap<String, String>().apply {
                            put("device-security-id", dcId)
                            put("jtoken", jwtToken)
                            put("user_agent", "Mozilla/5.0 (Android) TorvoLin-android/5.1.2")
                        }
                        // The pull result is observed by an instance built with the secondary
                        // constructor. The response therefore goes through the branch-0 status
                        // handling above.
                        viewModel.pullRequest(url, docId, header).observe(
                            owner.viewLifecycleOwner,
                            ObserverAdapter(IssuedDocRefreshCallback(owner, binding, docId, position, title, extra), 20)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Once the limit is reached, details load without a model, and a notification
                    // shows the translated issued_doc_refresh_notification text under the row's
                    // title.
                    owner.fetchDocumentDetails(docId, position, null)
                    Notifier(
                        owner.requireContext(),
                        14,
                        "Error in $title",
                        StringResources.translate("issued_doc_refresh_notification"),
                    ).show()
                }
            }

            else -> owner.requestDocument(docId, position, title, extra, binding)
        }
    }
}
