/*
 * Uploads one file, chosen by content URI, as background work and reports the outcome through
 * notifications and a broadcast. doWork reads the URI from the work input, looks up the file's
 * display name and Base64-encodes its bytes. On the IO dispatcher it then hands these to
 * uploadFile, which posts them as JSON and returns the raw body. doWork judges that body by its
 * own status fields. The notification channel is set up before the first showProgressNotification
 * call, which posts on that channel id: one notice before the upload and one after it.
 */
package `in`.gov.torvolin.views.abha

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.util.Base64
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.support.ApiEndpoints
import app.support.LoggerFactory
import com.torvolin.android.R
import com.google.gson.Gson
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.model.drive.AbhaDriveDocumentDeleteResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class FileUploadWorker(val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    /**
     * Shared by the channel created in doWork and the builder in showProgressNotification; on
     * Android 8 and above the two must match for the notification to appear.
     */
    private val NOTIFICATION_CHANNEL_ID = "upload_channel"

    companion object{
        @JvmField
        val filePathKey = "file_path"

        @JvmStatic
        fun uploadFile(worker: FileUploadWorker,base64File: String,fileName:String): String? {
            val client = OkHttpClient()
            val apiUrl = ApiEndpoints.uploadUrl
            // The path header is the work's folder (its input under filePathKey) plus the name,
            // e.g. "user/Prescription/report.pdf".
            val path = "${worker.inputData.getString(filePathKey)}/${fileName}"
            val decPref = DLPreferenceManager.instance
            decPref.getString("JWT_TOKEN", "")
            // The same stored token goes into both the Authorization header and jtoken.
            val accessToken = decPref.getString("JWT_TOKEN", "")
            val deviceSecurityId = decPref.getString("DEVICE_ID","")
            decPref.getString("ENC_USERNAME", "")
            decPref.getString("ENC_PASSWORD", "")
            val headers = hashMapOf(
                "Accept" to "*/*",
                "Authorization" to "Bearer $accessToken",
                "content-type" to "application/json",
                "device-security-id" to deviceSecurityId,
                "jtoken" to accessToken,
                "path" to path
            )

            val params = JSONObject()
            // The request body is a single JSON object of the form {"attachment": "<base64
            // text>"}.
            params.put("attachment", base64File)

            val requestBody = params.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val requestBuilder = Request.Builder().url(apiUrl).post(requestBody)

            // The path carries the file's name, which may hold characters outside ASCII.
            requestBuilder.headers(Headers.Builder().apply { headers.forEach { (k, v) -> addUnsafeNonAscii(k, v) } }.build())

            val request = requestBuilder.build()

            return try {
                // A blocking call, which doWork runs on Dispatchers.IO.
                val response = client.newCall(request).execute()
                response.use { response ->
                    if (response.isSuccessful) {
                        response.body!!.string()
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                LoggerFactory
                    .tag("Upload Exception").d(e,"Error occurred during file upload")
                null
            }
        }
    }

    override suspend fun doWork(): Result {
        // With no file_uri input the work fails at once, before any notification is shown.
        val fileUri = inputData.getString("file_uri")?.let { Uri.parse(it) }
            ?: return Result.failure() // Nullish break if fileUri is null

        // Takes the display name from the first row the provider returns; it stays null if the
        // query gives no cursor or no rows.
        var fileName = context.contentResolver.query(fileUri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            } else {
                null
            }
        }
        // The whole file is read into memory and encoded without line breaks; if the stream cannot
        // be opened, the work fails.
        val fileBase64 = context.contentResolver.openInputStream(fileUri)?.use { inputStream ->
            Base64.encodeToString(inputStream.readBytes(), Base64.NO_WRAP)
        } ?: return Result.failure()

        // Notifications need permission on Android 13 and above
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == 0
        ) {
            // Create the notification channel
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Channel creation sits inside the permission check, so it runs only when
            // notifications may be posted.
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, "File Upload", importance).apply {
                description = "Notification channel for file upload"
            }

            // Get the notification manager
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        showProgressNotification(0, "Uploading file...")

        return withContext(Dispatchers.IO) {
            try {
                    val response = uploadFile(this@FileUploadWorker,fileBase64,fileName!!)
                    if (response != null) {
                        // Line breaks are stripped from the body before Gson parses it into the
                        // response model.
                        var jsonResponse = Gson().fromJson(
                            response.replace("\n", "").trim(),
                            AbhaDriveDocumentDeleteResponse::class.java
                        )
                        // An HTTP success is not enough: the body must also carry status true and
                        // statusCode 200, or the work fails with a failure notice.
                        if(jsonResponse.status && jsonResponse.statusCode==200){
                            // Listeners for the UPLOAD_COMPLETE action are told only on full
                            // success.
                            context.sendBroadcast(Intent("UPLOAD_COMPLETE"))
                            showProgressNotification(100, "File uploaded successfully")
                            Result.success()
                        }else{
                            showProgressNotification(100, "File upload failed")
                            Result.failure()
                        }
                    } else {
                        showProgressNotification(100, "File upload failed")
                        Result.failure()
                    }
            } catch (e: Exception) {
                // Any exception thrown while uploading or parsing also ends in the failure notice
                // and Result.failure.
                showProgressNotification(100, "File upload failed")
                e.printStackTrace()
                Result.failure()
            }
        }
    }

    /**
     * Posts or replaces the single upload notification, and returns silently when notification
     * permission is missing on Android 13 and above.
     */
    fun showProgressNotification(progress: Int, message: String) {
        // Notifications need permission on Android 13 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != 0
        ) {
            // Permission not granted, skip the notification
            return
        }

        val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_file_upload)
            .setContentTitle("File Upload")
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // Check if progress is 0 to start, or 100 to end
        val isIndeterminate = progress == 0 || progress == 100

        // Determine progress value
        notificationBuilder.setProgress(100, progress, isIndeterminate)

        // Determinate bar while in progress, no bar once finished
        if (progress in 1..99) {
            // For example, progress 50 overrides the earlier call with a determinate bar at half.
            notificationBuilder.setProgress(100, progress, false)
        } else if (progress == 100) {
            // At 100 a max of 0 removes the bar and leaves only the message.
            notificationBuilder.setProgress(0, 0, false)
        }

        val notification = notificationBuilder.build()

        val notificationManager = NotificationManagerCompat.from(context)
        // The fixed id 1 makes each call replace the previous upload notification instead of
        // adding another.
        notificationManager.notify(1, notification)

    }
}
