/*
 * Downloads the VC issuer list in the background. Each start command launches a coroutine on the
 * IO dispatcher. It compares AppBuildConfig.issuerListVersion with the value stored under
 * VC_ISSUER_LIST_KEY, and only when they differ fetches the JSON, writes it to the dashboard
 * folder and stores the new value, then stops the service. The key is written only after the file
 * is saved, so a failed fetch keeps the old value and the next start tries again. If reading the
 * preference throws, the preferences file is deleted and the manager re-initialised before the
 * comparison.
 */
package `in`.gov.torvolin.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.support.ApiEndpoints
import app.support.ApiServices
import app.support.AppBuildConfig
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.source.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File

class FetchVCIssuerListService : Service() {
    companion object {
        const val DEFAULT_FLAG = 0
    }
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and onDestroy cancels any
     * download still running.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    override fun onBind(intent: Intent?): IBinder? = null
    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {

        scope.launch {
            fetchVcIssuerListSafely()
            stopSelf()
        }

        // If the system restarts the service, a list that was already saved hits the early return
        // on the stored key.
        return START_STICKY
    }


    private suspend fun fetchVcIssuerListSafely() {

        try {

            val newListUrl = AppBuildConfig.issuerListVersion
            if (newListUrl.isBlank()) {
                return
            }

            // Stays empty when the read throws, so the comparison fails and a fetch follows, since
            // a blank newListUrl has already returned.
            var storedUrl = ""

            val preferenceManager = CallOncePreferenceManager.instance
            try {
                storedUrl =
                    preferenceManager.getString("VC_ISSUER_LIST_KEY", "")
            } catch (e: Exception) {
                clearCallOnceFile()
            }

            // Stored list is already the current one
            if (storedUrl == newListUrl) {
                return
            }

            fetchAndSaveVcIssuerList(newListUrl)

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    private suspend fun fetchAndSaveVcIssuerList(
        issuerListUrl: String
    ) {
        try {

            // The request always goes to ApiEndpoints.ISSUER_LIST_URL, and issuerListUrl is only
            // the value recorded once the save succeeds.
            val response =
                ApiServices.getSecondaryApiService().getCdnJson(
                    ApiEndpoints.ISSUER_LIST_URL
                )
            if (!response.isSuccessful) return

            val fileContent =
                response.body()
                    ?.takeIf {
                        // A body that does not start with an object after trimming, such as a JSON
                        // array or an HTML page, returns before anything is saved.
                        it.trim()
                            .startsWith("{")
                    }
                    ?: return

            Common.saveJsonToFile(
                fileContent,
                Common.getLocalFilePath("dashboard"),
                "vc_issuer_list"
            )

            CallOncePreferenceManager
                .instance
                .putString(
                    "VC_ISSUER_LIST_KEY",
                    issuerListUrl
                )

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }


    private fun clearCallOnceFile() {
        try {

            // The parent of filesDir is the app data directory, where Android keeps
            // SharedPreferences XML files.
            val path =
                "${filesDir?.parent}" +
                        "/shared_prefs/call_once_torvolin_pref.xml"

            // Stage 1: DELETE FILE SEPARATELY
            try {

                if (!path.isBlank()) {

                    val file = File(path)

                    if (file.exists()) {
                        file.delete()
                    }
                }

            } catch (e: Exception) {

                e.printStackTrace()
            }

            // Stage 2: THEN INIT PREFERENCE

            CallOncePreferenceManager
                .instance
                .init(applicationContext)

        } catch (e: Exception) {
            // ignored
        }
    }
}
