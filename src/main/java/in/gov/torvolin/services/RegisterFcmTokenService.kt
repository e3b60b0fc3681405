/*
 * Fetches the device's Firebase Messaging token each time the service starts, and posts it to the
 * server with device details when FcmTokenCompleteListener finds it changed. onStartCommand fills
 * the manufacturer, model and release fields before requesting the token, so pushTokenToServer
 * reads filled values. The upload runs on an IO scope that onDestroy cancels. A successful
 * response saves the token as FIREBASE_TOKEN, which the listener compares against on the next
 * start.
 */
package `in`.gov.torvolin.services

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import app.support.ApiEndpoints
import app.support.LoggerFactory
import app.support.ApiServices
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import `in`.gov.torvolin.preferences.DLPreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RegisterFcmTokenService : Service() {
    val deviceType = "M"
    var deviceMaker = ""
    var deviceModel = ""
    var osVersion = ""
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, and cancelling it in
     * onDestroy aborts any upload still running when the service is destroyed.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    companion object{
        const val defaultFlag=0
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        deviceMaker = Build.MANUFACTURER
        deviceModel = Build.MODEL
        osVersion = Build.VERSION.RELEASE

        // Initialising first ensures the default FirebaseApp exists before
        // FirebaseMessaging.getInstance is called.
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            FcmTokenCompleteListener(this)
        )

        // START_STICKY asks the system to recreate the service if its process is killed while
        // started.
        return START_STICKY
    }

    /**
     * Builds the JSON body from stored preferences and the device fields, and sends the JWT both
     * as a Bearer Authorization header and as jtoken. It logs any failure instead of throwing, so
     * the listener's following stopSelf still runs.
     */
    suspend fun pushTokenToServer(fcmToken: String) {
        try {
            val jsonMap = JSONObject().apply {
                put("digilockerid", DLPreferenceManager.getInstance().getString("LOCKER_ID", ""))
                put("device_id", DLPreferenceManager.getInstance().getString("DEVICE_ID", ""))
                put("device_maker", deviceMaker)
                put("device_model", deviceModel)
                put("device_type", deviceType)
                put("fcm_token", fcmToken)
                put("os_in_device", "Android")
                put("os_version", osVersion)
            }.toString()

            val requestBody = jsonMap.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val apiService = ApiServices.getSecondaryApiService()
            DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
            val jwtToken = DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
            val deviceId = DLPreferenceManager.getInstance().getString("DEVICE_ID", "")
            DLPreferenceManager.getInstance().getString("ENC_USERNAME", "")
            DLPreferenceManager.getInstance().getString("ENC_PASSWORD", "")

            val response = apiService.savePushToken(
                hashMapOf(
                    "content-type" to "application/json",
                    "Authorization" to "Bearer $jwtToken",
                    "device-security-id" to deviceId,
                    "jtoken" to jwtToken
                ),
                ApiEndpoints.SAVE_FIREBASE_TOKEN_URL,
                requestBody
            )

            if (response.isSuccessful) {
                LoggerFactory.tag("RegisterFcmTokenService").info("FCM token registered successfully")
                // Only a confirmed upload updates the stored token, so a failed attempt is retried
                // on the next start.
                DLPreferenceManager.getInstance().putString("FIREBASE_TOKEN", fcmToken)
            } else {
                LoggerFactory.tag("RegisterFcmTokenService").warn("Token registration failed: ${response.code()}")
            }
        } catch (t: Throwable) {
            LoggerFactory.tag("RegisterFcmTokenService").errorWithThrowable(t, "FCM token registration failed")
        }
    }
}
