/*
 * Sends a logout request in the background. Each start command launches a coroutine on the IO
 * dispatcher that reads the stored JWT and device id from DLPreferenceManager, sends them as
 * headers to ApiEndpoints.LOGOUT_URL, logs the result and then stops the service. The response
 * only changes what is logged, and no stored value is changed here. Any throwable from reading
 * preferences or from the call is caught and logged, so stopSelf still runs.
 */
package `in`.gov.torvolin.services

import app.support.LoggerFactory
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.support.ApiEndpoints
import `in`.gov.torvolin.network.RetrofitBuilder
import `in`.gov.torvolin.preferences.DLPreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LogoutService : Service() {
    /**
     * SupervisorJob isolates each launch, and onDestroy cancels any request still in flight.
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
            invalidateJwtTokenSafely()
            stopSelf()
        }

        // START_STICKY lets the system restart the service after it is killed, which starts
        // another logout request.
        return START_STICKY
    }

    private suspend fun invalidateJwtTokenSafely() {

        try {

            val apiService = RetrofitBuilder.apiService

            val jtoken =
                DLPreferenceManager
                    .instance
                    .getString("JWT_TOKEN", "")

            // The same JWT_TOKEN value goes into both the jtoken header and the Bearer
            // Authorization header.
            val userToken =
                DLPreferenceManager
                    .instance
                    .getString("JWT_TOKEN", "")

            // A missing key reads as "", so the request is still sent with an empty header instead
            // of failing.
            val deviceId =
                DLPreferenceManager
                    .instance
                    .getString("DEVICE_ID", "")

            val encUsername =
                DLPreferenceManager
                    .instance
                    .getString("ENC_USERNAME", "")

            val encPassword =
                DLPreferenceManager
                    .instance
                    .getString("ENC_PASSWORD", "")

            val headers = hashMapOf(

                "content-type" to "application/x-www-form-urlencoded",

                "jtoken" to userToken,

                "device-security-id" to deviceId,

                "Authorization" to
                        "Bearer ${userToken}",

                "Accept" to "*/*"
            )

            val response =
                apiService
                    .requestToInvalidateJwtToken(
                        headers,
                        ApiEndpoints.LOGOUT_URL
                    )

            // A 2xx response logs success at debug level, and 401 counts as a token that is
            // already invalid, also at debug level. Any other code, for example 500, is logged at
            // info level.
            when {

                response.isSuccessful -> {

                    LoggerFactory.tag("LogoutService")
                        .debug("Logout successful (HTTP ${response.code()})")
                }

                response.code() == 401 -> {

                    LoggerFactory.tag("LogoutService")
                        .debug("Token already invalidated (401)")
                }

                else -> {

                    LoggerFactory.tag("LogoutService")
                        .info("Logout failed with code ${response.code()}")
                }
            }

        } catch (throwable: Throwable) {

            LoggerFactory.tag("LogoutService")
                .errorWithThrowable(throwable, "Logout API failed")
        }
    }
}
