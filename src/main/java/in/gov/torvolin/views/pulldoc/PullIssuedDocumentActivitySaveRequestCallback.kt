/*
 * Handles the reply to the pull-document screen's save request. A 200 reply with a request id is
 * turned into a pending IssuedDocModel built from the activity's selected document type, its
 * username and the constructor values. The code then deletes stored documents with the same
 * request parameter, inserts the pending record, and leaves the screen by one of three routes
 * chosen by the intent's CALL_FROM extra. Other replies show a message from the JSON error body,
 * and ERROR status shows an error dialog; both dismiss the activity's progress bar after a delay.
 * The code reads and changes state held on the activity (docTypes, processingList, intent,
 * progressBar) and writes flags to AppPreferences.
 */
package `in`.gov.torvolin.views.pulldoc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import `in`.gov.torvolin.database.entity.issueddocs.DataType
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.AppPreferences
import `in`.gov.torvolin.views.govtdocs.GovtDocsActivity
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import org.json.JSONObject
import java.net.HttpURLConnection
import retrofit2.Response
import app.support.isShowOnDashboard
import app.support.StringResources as LocalizationHelper
import app.support.showError as showErrorDialog
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.pulldoc.viewmodel.DocumentFetchViewModel

class PullIssuedDocumentActivitySaveRequestCallback(
    private val activity: PullIssuedDocumentActivity,
    private val mParams: String,
    private val transactionId: String,
    private val orgId: String,
    private val url: String,
    private val jsonString: String
) : (Resource<@JvmSuppressWildcards retrofit2.Response<@JvmSuppressWildcards RequestIdModel>>) -> Unit {
    override fun invoke(resourcePull: Resource< Response<RequestIdModel>>) {
        // Only SUCCESS and ERROR do anything; every other status falls to the empty else branch,
        // and the progress bar is left as it is.
        when (resourcePull.status) {
            Status.SUCCESS -> {
                // The return stops the 401 response from also reaching the error branch below.
                if (resourcePull.data != null && (resourcePull.data)!!.code() == 401) {
                    // Session expired: the user is signed out, as the app does on every 401
                    Common.logoutUnauthorised(activity)
                    return
                }
                // A null data, or any code other than 200 and 401, goes to the error-body branch
                // below; with null data the error body is null too, so only the delayed dismiss
                // runs there.
                if (resourcePull.data != null && (resourcePull.data)!!.code() == HttpURLConnection.HTTP_OK) {
                    val requestIdModel = (resourcePull.data)!!.body()!!
                    if (!requestIdModel.requestId.isNullOrEmpty()) {
                        // The value from isShowOnDashboard() on the document type id is stored in
                        // the new record's verified slot.
                        val isVerified = activity.docTypes?.docTypeId!!.isShowOnDashboard()
                        // The record is keyed by the server's request id, has status "pending" and
                        // stores mParams as its request parameter, together with the transaction
                        // id, org id and username; the other fields are empty strings, an empty
                        // list, a new DataType, "N", "0" and 0.
                        val issuedDocModel = IssuedDocModel(
                            requestIdModel.requestId!!,
                            activity.docTypes?.docTypeId!!,
                            "",
                            "",
                            "pending",
                            activity.docTypes?.docDescription!!,
                            mParams,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "N",
                            "0",
                            activity.username,
                            transactionId,
                            ArrayList<String>(),
                            "",
                            orgId,
                            "",
                            "",
                            "",
                            DataType(),
                            isVerified,
                            0
                        )

                        // The flag is only ever set to true here, never cleared, so a true value
                        // written earlier stays when the list is not empty.
                        if (activity.processingList.isEmpty()) {
                            AppPreferences.getInstance().putBoolean(
                                "ISSUED_DOC_DB_IS_NULL",
                                true
                            )
                        }
                        // Parameters are compared after trim and lowercase, so " AB12 " matches
                        // "ab12". Two blank parameters also match each other. Each match removes the
                        // stored document under the normalised value, which the new pending record replaces.
                        for (m in activity.processingList) {
                            val requestParam = if (m.requestParam != "")
                                m.requestParam.trim()
                                    .lowercase()
                            else
                                ""
                            val param = if (mParams != "") mParams.trim()
                                .lowercase() else ""
                            if (requestParam.equals(param, ignoreCase = true)) {
                                val liveData1 =
                                    DocumentFetchViewModel.deleteIssuedDocBasedOnRequestParam(
                                        requestParam
                                    )
                                // The result of the delete is ignored; the observer is tied to the
                                // activity's lifecycle, and this code does not wait for the delete
                                // before inserting.
                                liveData1.observe(activity) { }
                            }
                        }
                        AppPreferences.getInstance().putBoolean(
                            "ISSUED_DOC_CALL_FROM_GET_DOC",
                            true
                        )
                        // insertPendingDocsToDB takes a list, so the one record is wrapped in a
                        // single-element list.
                        val issuedDocModelList = ArrayList<IssuedDocModel>()
                        issuedDocModelList.add(issuedDocModel)
                        val liveData2 = DocumentFetchViewModel.insertPendingDocsToDB(issuedDocModelList)
                        liveData2.observe(activity) { }
                        // First route, for CALL_FROM "shared_profile" or "verified_credential" in
                        // any letter case (e.g. "Shared_Profile" matches): the record goes back to
                        // the calling screen as an activity result instead of opening a new
                        // screen.
                        if (activity.intent.hasExtra("CALL_FROM") && activity.intent.getStringExtra(
                                "CALL_FROM"
                            ) != null &&
                            (activity.intent.getStringExtra("CALL_FROM").equals(
                                "shared_profile",
                                ignoreCase = true
                            )
                                    || activity.intent.getStringExtra("CALL_FROM").equals(
                                "verified_credential",
                                ignoreCase = true
                            ))
                        ) {
                            val intent = Intent()
                            intent.putExtra(
                                "CALL_FROM",
                                "pull_doc"
                            )
                            // This putExtra overload compiles only because IssuedDocModel is
                            // Parcelable or Serializable, so the caller can read the whole record
                            // back from "issued_model".
                            intent.putExtra("issued_model", issuedDocModel)
                            // When no view has focus, currentFocus!! throws; the empty catch
                            // swallows that, so hiding the keyboard is simply skipped.
                            try {
                                val imm =
                                    activity.getSystemService(
                                        Context.INPUT_METHOD_SERVICE
                                    ) as InputMethodManager
                                imm.hideSoftInputFromWindow(
                                    activity.currentFocus!!.windowToken,
                                    0
                                )
                            } catch (_: Exception) {
                            }
                            // The result is set before finish() so that it is the one delivered to
                            // the caller.
                            activity.setResult(
                                Activity.RESULT_OK,
                                intent
                            )
                            // Handler() with no arguments binds to the calling thread's Looper, so
                            // invoke must run on a thread that has one, such as the main thread.
                            // finish() is also called at once on the next line.
                            Handler().postDelayed({
                                activity.finish()
                            }, 1500)
                            activity.finish()
                        } else if (activity.intent.hasExtra("CALL_FROM") && activity.intent.getStringExtra(
                                "CALL_FROM"
                            ) != null &&
                            activity.intent.getStringExtra("CALL_FROM")
                                .equals(
                                    "government_docs",
                                    ignoreCase = true
                                )
                        ) {
                            val intent =
                                Intent(activity!!, GovtDocsActivity::class.java)
                            try {
                                val imm =
                                    activity.getSystemService(
                                        Context.INPUT_METHOD_SERVICE
                                    ) as InputMethodManager
                                imm.hideSoftInputFromWindow(
                                    activity.currentFocus!!.windowToken,
                                    0
                                )
                            } catch (_: Exception) {
                            }
                            // The org id is written to preferences before the next screen is
                            // started.
                            AppPreferences.getInstance().putString(
                                "ORG_ID",
                                orgId
                            )
                            // With NEW_TASK and CLEAR_TOP, an existing GovtDocsActivity in the
                            // task is brought forward and the activities above it are cleared.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            activity.startActivity(intent)
                            Handler().postDelayed({
                                activity.finish()
                            }, 1500)
                            activity.finish()
                        } else {
                            // Default route: a missing CALL_FROM or any other value, e.g.
                            // "pull_doc", ends on WelcomeActivity, again saving ORG_ID and
                            // clearing the activities above it.
                            val intent =
                                Intent(activity!!, WelcomeActivity::class.java)
                            try {
                                val imm =
                                    activity.getSystemService(
                                        Context.INPUT_METHOD_SERVICE
                                    ) as InputMethodManager
                                imm.hideSoftInputFromWindow(
                                    activity.currentFocus!!.windowToken,
                                    0
                                )
                            } catch (_: Exception) {
                            }
                            AppPreferences.getInstance().putString(
                                "ORG_ID",
                                orgId
                            )
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            activity.startActivity(intent)
                            Handler().postDelayed({
                                activity.finish()
                            }, 1500)
                            activity.finish()
                        }
                    } else {
                        // A 200 reply with a null or empty request id keeps the user on this
                        // screen: nothing is saved, the progress bar closes after 1 s, and a
                        // translated generic toast is shown through the view model.
                        Handler().postDelayed({
                            activity.progressBar.dismiss()
                        }, 1000)
                        activity._viewModel.showToast(
                            LocalizationHelper.translate(
                                "Oops,something went wrong. Please try again."
                            )
                        )
                    }
                } else {
                    try {
                        // The error body is read once through bytes() and decoded with the
                        // platform's default charset, which is UTF-8 on Android.
                        val errorBody = resourcePull.data?.errorBody()
                        if (errorBody != null) {
                            val json = JSONObject(
                                String(
                                    errorBody
                                        .bytes()
                                )
                            )
                            // "error_description" is preferred over "message". If the body is not
                            // JSON, or has neither key, getString or the JSONObject constructor
                            // throws, the catch swallows it, and no toast appears.
                            if (json.has("error_description")) {
                                Toast.makeText(
                                    activity,
                                    json.getString("error_description"),
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                Toast.makeText(
                                    activity,
                                    json.getString("message"),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    } catch (ignore: Exception) {
                    }
                    // The dismiss is scheduled whether or not a toast was shown, 1.5 s later, so a
                    // toast appears before the progress bar goes away.
                    Handler().postDelayed({
                        activity.progressBar.dismiss()
                    }, 1500)
                }
            }

            Status.ERROR -> {
                Handler().postDelayed({
                    activity.progressBar.dismiss()
                }, 1000)
                // The dialog shows the Resource's message, and the progress bar closes 1 s later.
                showErrorDialog(activity, resourcePull.message)
            }
            else -> {}
        }
    }
}
