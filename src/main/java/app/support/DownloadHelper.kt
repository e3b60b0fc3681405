package app.support

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat

/**
 * Downloads a file with the system DownloadManager; when it is done, ActionReceiver kind 5 opens it
 * with a chooser, or the store's viewer search (FALLBACK_URL) when no app can open it.
 */
class DownloadHelper(val context: Context) {
    val receiver = ActionReceiver(this, 5)

    fun download(url: String, fileName: String, mimeType: String?): Long {
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED,
        )
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setMimeType(mimeType)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return manager.enqueue(request)
    }

    companion object {
        /** A store search for a document viewer, for files no installed app opens. */
        const val FALLBACK_URL = "market://search?q=pdf%20viewer"
    }
}
