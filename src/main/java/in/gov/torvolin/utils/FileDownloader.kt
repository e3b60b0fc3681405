package `in`.gov.torvolin.utils

import `in`.gov.torvolin.views.upload.interfaces.TorvoLinCallback
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Fetches [url] into [file] in [scope] (FileDownloads, as DownloadClass does) and then runs
 * [onFinished] on the main thread, whether the download worked or not.
 */
class FileDownloader(
    private val file: File,
    private val url: String,
    private val onFinished: () -> Unit,
    private val scope: CoroutineScope
) {
    fun download() {
        FileDownloads.download(scope, url, file, object : TorvoLinCallback {
            override fun success(uploadCheck: Int) = onFinished()
            override fun failure() = onFinished()
        })
    }
}
