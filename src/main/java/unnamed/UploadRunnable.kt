package unnamed

import android.os.Handler
import android.os.Looper
import app.support.ApiEndpoints
import app.support.ApiServices
import app.support.ResultHandler
import `in`.gov.lordatro.ui.uploads.service.Upload_Service
import `in`.gov.torvolin.views.upload.model.UploadFile
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.File

/**
 * The upload thread of Upload_Service: sends the service's file to the drive upload endpoint (the
 * file as the multipart part "body", the drive folder it goes to as "path", its name as "name") and
 * hands the answer, on the main thread, to ResultHandler's upload branch, which reports it, stops
 * the service and broadcasts the outcome. A failed call hands on null.
 */
class UploadRunnable(private val service: Upload_Service) : Runnable {
    override fun run() {
        val response: Response<UploadFile>? = try {
            val file = File(service.filePath)
            val text = "text/plain".toMediaTypeOrNull()
            val part = MultipartBody.Part.createFormData(
                "body", service.fileName ?: file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            )
            runBlocking {
                ApiServices.getApiService().uploadFile(
                    ApiEndpoints.UPLOAD_URL, part, (service.backData ?: "").toRequestBody(text), (service.fileName ?: file.name).toRequestBody(text)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        Handler(Looper.getMainLooper()).post { ResultHandler(service, UPLOAD_RESULT).invoke(response) }
    }

    companion object {
        /** ResultHandler's upload-result kind (its last branch). */
        const val UPLOAD_RESULT = 29
    }
}
