package `in`.gov.torvolin.utils

import `in`.gov.torvolin.views.upload.interfaces.TorvoLinCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * DownloadClass's download block: fetches [url] into [file] on the IO dispatcher of [scope]; the
 * callback hears success(1) or failure() on the main thread.
 */
object FileDownloads {
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun download(scope: CoroutineScope, url: String, file: File, callback: TorvoLinCallback) {
        scope.launch(Dispatchers.IO) {
            val saved = try {
                if (!url.startsWith("http")) {
                    // the drive viewer hands over the file itself, as the Base64 text of the
                    // viewFile answer (DocViewActivity.downloadWithProgress)
                    file.parentFile?.mkdirs()
                    file.writeBytes(android.util.Base64.decode(url, android.util.Base64.DEFAULT))
                    true
                } else client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) {
                        false
                    } else {
                        file.parentFile?.mkdirs()
                        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                        true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            withContext(Dispatchers.Main) {
                if (saved) callback.success(1) else callback.failure()
            }
        }
    }
}
