/*
 * Routes the result of a document fetch call to the activity. On success it reads the HTTP code
 * and String body of the Retrofit response, then chooses between showing the document, the pending
 * flow, a retry, an error or logout. The activity's pollAttempts counter is the shared state that
 * limits 404 retries, and nothing here resets it.
 */
package `in`.gov.torvolin.views.pulldoc

import androidx.lifecycle.lifecycleScope
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.source.Common
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response
import app.support.LoggerFactory

class ResourceStatusHandler(
    private val activity: DocumentFetchProgressActivity
) : (Resource<*>?) -> Unit {
    override fun invoke(response: Resource<*>?) {
        response?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    // Expects the data to be a Retrofit Response whose body is a String.
                    val code: Int? = (it.data as Response<*>?)?.code()
                    val body: String? = (it.data as Response<*>?)?.body() as String?
                    when (code) {
                        200 -> {
                            if (body.isNullOrEmpty()) {
                                activity.showError("")
                                return@let
                            }
                            try {
                                val json = JSONObject(body)
                                val status = json.optString("status", "")
                                val remarks = json.optString("remarks", "")
                                // The body's status field decides: S shows the document, P starts
                                // the pending flow, F shows the server remarks, and anything else
                                // or bad JSON shows a generic error.
                                when (status) {
                                    "S" -> activity.onDocumentFetched(json)
                                    "P" -> activity.fetchPendingDocument()
                                    "F" -> activity.showError(remarks)
                                    else -> activity.showError("")
                                }
                            } catch (e: Exception) {
                                activity.showError("")
                            }
                        }
                        404 -> {
                            // retry once before falling back to the pending flow
                            if (activity.pollAttempts < 1) {
                                activity.pollAttempts++
                                activity.lifecycleScope.launch {
                                    activity.handle404Retry()
                                }
                            } else {
                                activity.fetchPendingDocument()
                            }
                        }
                        400 -> activity.showError("")
                        401 -> Common.logoutUnauthorised(activity)
                        else -> {}
                    }
                }
                Status.FAILED, Status.ERROR -> {
                    activity.showError("")
                }
                // Loading only logs the message; it changes no layout.
                Status.LOADING -> {
                    LoggerFactory.tag("DocumentFetchProgressActivity")
                        .log(it.message)
                }
            }
        }
    }
}
