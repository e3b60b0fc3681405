/*
 * A lifecycle-aware Android service refreshes the metadata of issued documents in the background.
 * A start-action intent is processed only on a validated internet connection. It then reads a
 * serialized list of IssuedDocModel items, and for each qualifying document whose stored metadata
 * child has an empty response, it posts a delayed TaskRunnable2 on the main looper.
 * postDataToTheQueue sends form posts on the IO dispatcher, writes successful metadata JSON into
 * the child row, and handles HTTP 400 and 401 failures on the main thread.
 * broadcastDownloadComplete drops foreground state, stops the service and sends an app-scoped
 * "issued_child_downloaded" broadcast.
 */
package `in`.gov.torvolin.services

import app.support.ToastUtils
import app.support.LoggerFactory
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.support.AppDatabaseHolder
import app.support.ApiServices
import app.support.IntentExtras
import app.support.TaskRunnable2
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.network.ApiService
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import java.net.MalformedURLException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FetchIssuedDocChildService : LifecycleService() {

    /**
     * Used as the tag for ToastUtils.e messages, while postDataToTheQueue logs through
     * LoggerFactory under its own tag.
     */
    private val TAG = "FetchIssuedDocChildService"
    /**
     * Both action strings are compared case-insensitively in onStartCommand, so
     * "StopServiceIssuedChild" also matches.
     */
    private val stopServiceAction = "stopserviceissuedchild"
    private val startServiceAction = "startserviceissuedchild"

    companion object {
        const val ZERO = 0
    }

    /**
     * A null intent or an unrecognised action does nothing. Every call returns START_NOT_STICKY,
     * so the system does not recreate the service with a null intent after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // LifecycleService needs this super call to dispatch its lifecycle events, and
        // lifecycleScope in postDataToTheQueue depends on that lifecycle.
        super.onStartCommand(intent, flags, startId)
        if (intent != null) {
            if (intent.action != null && intent.action.equals(startServiceAction, true)) {
                val connectivityManager = applicationContext.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                // activeNetwork is null when there is no default network, and that case falls
                // through to broadcastDownloadComplete.
                val networkInfo = connectivityManager.activeNetwork
                if (networkInfo != null) {
                    val nc: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(networkInfo)
                    // Work starts only on a network that is both validated and internet-capable;
                    // otherwise the service finishes at once.
                    val result =
                        (nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
                    if (result) {
                        try {
                            val docList = ArrayList<IssuedDocModel>()
                            try {
                                val docTypeList: ArrayList<*>?
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    docTypeList = IntentExtras.getSerializableList(intent) as ArrayList<*>?
                                } else {
                                    docTypeList = intent.getSerializableExtra("list") as? ArrayList<*>
                                }

                                // Elements that are not IssuedDocModel are dropped silently. A
                                // null list leaves docList empty, which ends the service through
                                // the else branch.
                                docTypeList?.forEach { intentDataList ->
                                    if (intentDataList is IssuedDocModel) docList.add(intentDataList)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Records whether at least one task was scheduled, which decides
                            // whether completion is broadcast right away or left to
                            // postDataToTheQueue.
                            var metaDataServiceCalled = false
                            // The url is dereferenced with !! only when a task is actually posted,
                            // so a missing extra matters only for documents that need fetching.
                            val url = intent.getStringExtra("url")
                            if (docList.isNotEmpty()) {
                                for (docModel in docList) {
                                    // Only documents whose status is "S" (any case) and whose
                                    // dataTypeMetadata is exactly "1" qualify; the flag is set only
                                    // when a request is posted below.
                                    if (docModel.status.equals("S", true) && docModel.dataTypeMetadata == "1") {

                                        // The stored user name (default "") is part of the child
                                        // lookup key, so rows are kept separate per user.
                                        val userName =
                                            DLPreferenceManager.getInstance().getStringValue("USERNAME", "")
                                        val dbinstance = AppDatabaseHolder.getDatabase()

                                        // The child row is looked up by the document uri, the
                                        // fixed type "metadata" and the user name.
                                        val issuedDocChildModel = dbinstance.issuedDao().getChild(
                                            docModel.uri, "metadata", userName
                                        )

                                        // No Locale is passed here, so the day-month-year string
                                        // is formatted with the default locale.
                                        val currentTime = SimpleDateFormat(
                                            "dd-MM-yyyy"
                                        ).format(Date())

                                        // Only an empty stored response triggers a fetch.
                                        // Documents whose metadata is already cached are skipped,
                                        // and if all are skipped the service finishes at once.
                                        if (issuedDocChildModel.response.isEmpty()) {
                                            metaDataServiceCalled = true
                                            val mainHandler = Handler(Looper.getMainLooper())
                                            // Every qualifying document is posted with the same
                                            // 500 ms delay on the main thread, so the tasks are
                                            // not staggered. The service instance is passed twice,
                                            // along with the value 1.
                                            mainHandler.postDelayed(
                                                TaskRunnable2(
                                                    url!!,
                                                    docModel,
                                                    issuedDocChildModel,
                                                    currentTime, this, this, 1
                                                ), 500L
                                            )
                                        }
                                    }
                                }

                                /**
                                 * metaDataServiceCalled is false then no service is called and hence immediately call the broadcastDownloadComplete method
                                 * (else postDataToTheQueue calls it once its requests are done)
                                 */
                                if (!metaDataServiceCalled) broadcastDownloadComplete()
                            } else {
                                broadcastDownloadComplete()
                            }
                        } catch (e: MalformedURLException) {
                            e.printStackTrace()
                        }
                    } else {
                        // A network that lacks validation or the internet capability ends the
                        // service without fetching anything.
                        broadcastDownloadComplete()
                    }
                } else {
                    broadcastDownloadComplete()
                }
            } else if (intent.action != null && intent.action.equals(stopServiceAction, true)) {
                // The stop action removes the notification and stops the service but sends no
                // completion broadcast, unlike broadcastDownloadComplete.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    stopForeground(STOP_FOREGROUND_REMOVE)
                } else {
                    stopForeground(true)
                }
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }


    /**
     * Entries in dataList are read by the keys "dataType", "url" and "uri". All entries are sent
     * one after another inside a single coroutine. Because lifecycleScope is cancelled when the
     * service is destroyed, pending entries are abandoned if the service stops first.
     */
    fun postDataToTheQueue(
        context: FetchIssuedDocChildService,
        dataList: ArrayList<Map<String, String>>,
        docModel: IssuedDocModel
    ) {
        // This tag differs from TAG, so this method's logs appear under "FetchIssuedDocService".
        val logTag = "FetchIssuedDocService"
        LoggerFactory.tag(logTag).debug("postDataToTheQueue called")
        // This timestamp is written into each saved child row.
        val currentTime = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
        // The value "Y" is sent as the "refresh" form field together with the document URI.
        val isRefresh = "Y"
        // Because this is fixed at false here, the status_code 601 early return in the 400 branch
        // is never taken by this method.
        val isFromDoctTypeMenuClick = false

        // Coroutine scope
        lifecycleScope.launch(Dispatchers.IO) {
            // Each entry has its own try/catch, so one failed request does not stop the loop.
            for (dataMap in dataList) {
                try {
                    val type = dataMap["dataType"]
                    val contentUrl = dataMap["url"]
                    val uri = dataMap["uri"]

                    // skip invalid entries
                    if (contentUrl.isNullOrEmpty() || uri.isNullOrEmpty()) continue

                    // prepare params
                    val params = hashMapOf(
                        "URI" to uri,
                        "refresh" to isRefresh
                    )

                    val issuedDocumentService: ApiService = ApiServices.getApiService()
                    val dlPreferenceManager = DLPreferenceManager.getInstance()

                    // headers
                    dlPreferenceManager.getStringValue("JWT_TOKEN", "")
                    val jwtToken = dlPreferenceManager.getStringValue("JWT_TOKEN", "")
                    val deviceId = dlPreferenceManager.getStringValue("DEVICE_ID", "")
                    dlPreferenceManager.getStringValue("ENC_USERNAME", "")
                    dlPreferenceManager.getStringValue("ENC_PASSWORD", "")
                    // The JWT is sent both as "jtoken" and as a Bearer Authorization header. An
                    // empty stored token gives "Bearer " with nothing after it.
                    val centralHeaders = hashMapOf(
                        "content-type" to "application/x-www-form-urlencoded",
                        "jtoken" to jwtToken,
                        "device-security-id" to deviceId,
                        "Authorization" to "Bearer $jwtToken",
                        "Accept" to "*/*"
                    )

                    // ApiService call
                    val response = issuedDocumentService.postFormDataToGetIssuedDocumentContent(
                        contentUrl,
                        centralHeaders,
                        params
                    )

                    // Run UI/logic on Main
                    withContext(Dispatchers.Main) {
                        if (response.isSuccessful) {
                            val responseData = response.body()
                            // A body is processed only when it is non-empty and starts with "{"
                            // after trimming. Any other successful body is ignored.
                            if (!responseData.isNullOrEmpty() && responseData.trim().startsWith("{")) {
                                // Only "metadata" entries are saved. Successful responses of other
                                // types are discarded.
                                if (type.equals("metadata", true)) {
                                    try {
                                        val jsonObject = JSONObject(responseData)
                                        // A missing "status" key counts as true, so only an
                                        // explicit false blocks the save.
                                        val status = jsonObject.optBoolean("status", true)
                                        if (status && responseData.isNotEmpty()) {
                                            // The raw JSON text is stored as the child response,
                                            // with the literals "S" and "0" and the document's
                                            // identifying fields copied over.
                                            val docChildResponse = IssuedDocChildModel(
                                                docModel.requestId,
                                                type!!,
                                                docModel.docTypeId,
                                                docModel.uri,
                                                docModel.orgName,
                                                docModel.docDescription,
                                                responseData,
                                                "S",
                                                "0",
                                                docModel.userName,
                                                currentTime
                                            )
                                            // A return value of -1 is treated as failure. Either
                                            // way the outcome is only reported through
                                            // ToastUtils.e.
                                            val status = AppDatabaseHolder.getDatabase().issuedDao()
                                                .updateSingleChildDoc(docChildResponse)
                                            if (status != -1) {
                                                ToastUtils.e(TAG, "$uri $type data updated successfully.")
                                            } else {
                                                ToastUtils.e(TAG, "$uri $type data not updated successfully.")
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } else {
                            val httpStatusCode = response.code()
                            val errorResponse = response.errorBody()?.string()
                            when (httpStatusCode) {
                                /**
                                 * HTTP 400 Bad Request
                                 */
                                400 -> {
                                    // For a JSON body, the server's "message" is shown if present.
                                    // For a non-JSON body such as plain text, a default text
                                    // containing the uri is used. Malformed JSON that starts with
                                    // "{" throws here and reaches the outer catch, so no toast is
                                    // shown.
                                    val errorMessage = if (!errorResponse.isNullOrEmpty() && errorResponse.trim().startsWith("{")) {
                                        val jsonObject = JSONObject(errorResponse)
                                        val statusCode = jsonObject.optString("status_code", "")
                                        if (statusCode == "601" && isFromDoctTypeMenuClick) {
                                            val docTypeId = docModel.docTypeId
                                            val docTypeIdUppercase = docTypeId.uppercase(Locale.ROOT)
                                            // Returning from withContext skips the toast only for
                                            // the ADHAR document type with a "pdf" data type.
                                            if (docTypeIdUppercase == "ADHAR" && type?.lowercase(Locale.ROOT) == "pdf"
                                            ) return@withContext
                                        }
                                        jsonObject.optString(
                                            "message",
                                            "The server could not understand the request due to invalid syntax::{$uri}"
                                        )
                                    } else {
                                        "The server could not understand the request due to invalid syntax::{$uri}"
                                    }
                                    // The toast uses the context argument, not the service
                                    // receiver, so callers must pass a valid context.
                                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                                }
                                /**
                                 * HTTP 401 Unauthorized
                                 */
                                401 -> {
                                    val torvolinUtils = Common
                                    // A 401 response hands the session to
                                    // Common.logoutUnauthorised. The loop then goes on with any
                                    // remaining entries.
                                    torvolinUtils.logoutUnauthorised(context)
                                }
                                /**
                                 * All other failure response in http
                                 */
                                else -> {
                                    // Every other HTTP failure is only logged, and the user is not
                                    // notified.
                                    LoggerFactory.tag(logTag).error("HTTP $httpStatusCode for $uri")
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Network and conversion exceptions are logged with their message only, and
                    // the next entry is attempted.
                    LoggerFactory.tag(logTag).error("Retrofit exception: ${e.message}")
                }
            }
            // Completion is broadcast once, after the loop, whether the entries succeeded or
            // failed.
            withContext(Dispatchers.Main) { broadcastDownloadComplete() }
        }
    }

    /**
     * The service is stopped before the broadcast is sent. setPackage limits delivery to receivers
     * in this app, and "fetch_child" is always false.
     */
    fun broadcastDownloadComplete() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }

        stopSelf()

        val intent = Intent()
        intent.action = "issued_child_downloaded"
        intent.putExtra("fetch_child", false)
        intent.setPackage(packageName)
        sendBroadcast(intent)
    }

    /**
     * The override only logs before delegating. It runs when this service stops another service
     * through Context, not on stopSelf.
     */
    override fun stopService(name: Intent?): Boolean {
        ToastUtils.e(TAG, "stopServiceCalled working")
        return super.stopService(name)
    }
}
