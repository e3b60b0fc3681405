package `in`.gov.torvolin.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.support.ApiEndpoints
import app.support.LoggerFactory
import `in`.gov.torvolin.network.RetrofitBuilder
import `in`.gov.torvolin.preferences.DLPreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Started-only service that fetches the signed-in user's profile photo once, keeps it (Base64) as
 * USER_PHOTO and broadcasts "find_photo" so the screens showing the avatar reload it; then stops.
 */
class FetchProfilePhotoService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch {
            fetchPhoto()
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    private suspend fun fetchPhoto() {
        try {
            val prefs = DLPreferenceManager.instance
            val jwtToken = prefs.getString("JWT_TOKEN", "")
            val headers = hashMapOf(
                "content-type" to "application/x-www-form-urlencoded",
                "jtoken" to jwtToken,
                "device-security-id" to prefs.getString("DEVICE_ID", ""),
                "Authorization" to "Bearer $jwtToken"
            )
            val response = RetrofitBuilder.apiService.getProfilePhoto(headers, ApiEndpoints.profilePhotoUrl)
            val photo = response.body()?.photo
            if (response.isSuccessful && !photo.isNullOrEmpty()) {
                prefs.putString("USER_PHOTO", photo)
                sendBroadcast(Intent("find_photo").setPackage(packageName))
            }
        } catch (e: Exception) {
            LoggerFactory.tag("FetchProfilePhotoService").warn("Profile photo not fetched: %s", e.message)
        }
    }
}
