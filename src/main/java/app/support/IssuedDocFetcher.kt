/*
 * Requests an issued document for one request id and watches the result through view model
 * LiveData. refreshIssuedDocs looks up how many pending attempts the current user already has for
 * the request. Below ten it calls requestIssuedDoc, which sends the pull request and hands the
 * response to a ResponseHandler. At ten or more it gives up: it observes deleting the request's
 * stored row with a null document and shows an error notification. The fetcher passes itself to
 * ResponseHandler and DocumentObserver, so they can reach its public counters, callbacks and
 * position. Both observe calls cast context to LifecycleOwner, and a failed cast is caught and
 * only printed.
 */
package app.support

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.issueddoc.issuedcallbacks.IssuedDocResponseCallbacks
import `in`.gov.torvolin.viewmodels.IssuedDocViewModel
import `in`.gov.torvolin.utils.notifications.NotificationCreator
import java.util.HashMap

class IssuedDocFetcher(

    val callbacks: IssuedDocResponseCallbacks,
    val context: Context,
    val viewModel: IssuedDocViewModel,
    val position: Int

)
{

    var notFoundRetries = 0
    /**
     * Set from the pending count each time requestIssuedDoc runs.
     */
    var pendingRetries = 0
    var requestCount = 0

    fun observeDocument(doc: IssuedDocModel?, requestId: String) {

        try {

            // The LiveData returned by the delete call is observed with the given document, which
            // is null on the give-up path.
            viewModel
                .deleteDocFromDBWithRequestID(requestId)
                .observe(context as LifecycleOwner, DocumentObserver(doc, this))

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun requestIssuedDoc(pending: Int, requestId: String, requestOrg: String, requestDocType: String) {

        try {

            pendingRetries = pending

            // Reports empty strings and a null result for this position before the request goes
            // out.
            callbacks.onIssuedDocResponse("", "", null, position)

            val BASE_URL = ApiEndpoints.GET_ISSUED_DOCS

            val sharedPref = DLPreferenceManager.getInstance()

            val JWT_TOKEN: String = sharedPref.getString("JWT_TOKEN", "")

            val jToken: String = sharedPref.getString("JWT_TOKEN", "")

            val deviceId: String = sharedPref.getString("DEVICE_ID", "")

            val userName: String = sharedPref.getString("ENC_USERNAME", "")

            val userPassword: String =
                sharedPref.getString("ENC_PASSWORD", "")

            val headers = HashMap<String, String>()

            // Each header value comes from preferences and falls back to an empty string when the
            // key is missing.
            headers["device-security-id"] = deviceId

            headers["jtoken"] = jToken

            headers["user_agent"] = "Mozilla/5.0 (Android) TorvoLin-android/5.1.2"

            // The handler starts with 0 as its last argument, and its invoke method is the
            // observer for the pull response.
            viewModel
                .pullRequest(BASE_URL, requestId, headers)
                .observe(context as LifecycleOwner, ResponseHandler(this, requestId, requestOrg, requestDocType, 0)::invoke)

        }

        catch (e: Exception) {

            e.printStackTrace()

        }

    }

    fun refreshIssuedDocs(requestId: String, name: String, orgId: String) {

        try {

            val appContext = TorvolinMain.appContext

            // The count is scoped to this request id and to the stored USERNAME.
            val pending = AppDatabaseHolder.getDatabase().issuedDao().fetchPendingRequestCount(requestId, DLPreferenceManager.getInstance().getString("USERNAME", ""))

            // After ten pending attempts stop requesting and report the failure instead
            if(pending < 10) {

                requestIssuedDoc(pending, requestId, name, orgId)

            }

            else {

                // For example, a pending count of 10 reaches this branch and passes a null
                // document on.
                val doc: IssuedDocModel? = null

                observeDocument(doc, requestId)

                val errorNotification = NotificationCreator(
                    context,
                    "Error in $name",
                    StringResources.getString("issued_doc_refresh_notification")
                )

                errorNotification.showNotification()

            }

        }

        catch (e: Exception) {

            e.printStackTrace()

        }

    }

}
