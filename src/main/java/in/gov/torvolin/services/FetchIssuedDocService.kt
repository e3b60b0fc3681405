package `in`.gov.torvolin.services

import android.content.Intent
import android.util.Base64
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.support.ApiServices
import app.support.AppDatabaseHolder
import app.support.LogTags
import app.support.LoggerFactory
import com.google.gson.Gson
import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager
import com.torvolin.android.MainApp
import com.torvolin.android.utils.UriUtils
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.utils.StaticFunctions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Refreshes the signed-in user's issued documents: on "startserviceissued" it asks the server at
 * the intent's "url" for the list and replaces the user's rows of the issued-document table with
 * it (the lists observe that table), then tells the screen that started it: "issued_downloaded_" and
 * the name that screen set just before (LogTags.logTag "ISSUED" from the issued list,
 * StaticFunctions.currentFilePath "WELCOME" from the welcome screens), "fetch" true when the server's
 * list held documents; "stopserviceissued" stops it. Without a valid session token (HTTP 401) it renews the
 * token (ApiService.refresh) and asks once more.
 */
class FetchIssuedDocService : LifecycleService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val action = intent?.action
        if (action.equals("startserviceissued", true)) {
            val url = intent?.getStringExtra("url") ?: ""
            val screen = LogTags.logTag.ifEmpty { StaticFunctions.currentFilePath }.lowercase()
            LogTags.logTag = ""
            StaticFunctions.currentFilePath = ""
            lifecycleScope.launch(Dispatchers.IO) {
                var fetched = false
                try {
                    val prefs = DLPreferenceManager.getInstance()
                    suspend fun list(token: String) = ApiServices.getApiService().allAndRefreshListIssued(hashMapOf(
                        "jtoken" to token,
                        "Authorization" to "Bearer $token",
                        "device-security-id" to prefs.getString("DEVICE_ID", "")
                    ), url)
                    var response = list(prefs.getString("JWT_TOKEN", ""))
                    if (response.code() == 401) {
                        // as the older screens on a 401 (the older sign-in keeps no token): a new one for the account's sign-in values
                        val app = MainApp.instance
                        val basic = Base64.encodeToString("${app.username ?: ""}:${app.password ?: ""}".toByteArray(), Base64.NO_WRAP)
                        val token = ApiServices.getApiService().refresh(hashMapOf("Authorization" to "Basic $basic",
                            "device-security-id" to prefs.getString("DEVICE_ID", ""), "is_encrypted" to "1"),
                            UriUtils().buildUrl(UriUtils().getRefreshJTokenEndPoint())).body()?.token
                        if (!token.isNullOrEmpty()) {
                            CryptoPrefrenceManager.getInstance().putString("JWT_TOKEN", token)
                            response = list(token)
                        }
                    }
                    val body = response.body()
                    if (response.isSuccessful && !body.isNullOrEmpty()) {
                        val username = prefs.getString("USERNAME", "")
                        val data = JSONObject(body).optJSONArray("data")
                        val docs = ArrayList<IssuedDocModel>()
                        for (i in 0 until (data?.length() ?: 0)) {
                            val doc = Gson().fromJson(data!!.getJSONObject(i).toString(), IssuedDocModel::class.java)
                            doc.userName = username
                            docs.add(doc)
                        }
                        AppDatabaseHolder.getDatabase().issuedDao().insertAndUpdateWholeTable(docs, username)
                        fetched = docs.isNotEmpty()
                    } else {
                        LoggerFactory.tag("FetchIssuedDocService").log("issued list: HTTP ${response.code()}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                sendBroadcast(Intent("issued_downloaded_$screen").putExtra("fetch", fetched).setPackage(packageName))
                stopSelf(startId)
            }
        } else if (action.equals("stopserviceissued", true)) {
            stopSelf()
        }
        return START_NOT_STICKY
    }
}
