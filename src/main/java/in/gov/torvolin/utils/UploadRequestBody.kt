package `in`.gov.torvolin.utils

import android.os.Handler
import android.os.Looper

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

class UploadRequestBody(
    val file: File,
    val contentType: String,
    val callback: UploadCallback
) : RequestBody() {
    interface UploadCallback

    override fun contentType(): MediaType? {
        return "$contentType/*".toMediaTypeOrNull()
    }

    override fun contentLength(): Long {
        // This is the file's size at call time. If the file changes before writeTo runs, the bytes
        // written will not match this length.
        return file.length()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(2048)
        FileInputStream(file).use { `in` ->
            var uploaded: Long = 0
            val handler = Handler(Looper.getMainLooper())
            var read: Int
            while (`in`.read(buffer).also { read = it } != -1) {
                // Progress is posted before the chunk is counted. A 5000-byte file posts 0, 2048
                // and 4096, and never the full 5000.
                handler.post(ProgressUpdater(uploaded, fileLength))
                uploaded += read.toLong()
                sink.write(buffer, 0, read)
            }
        }
    }

    companion object {}

    inner class ProgressUpdater(
        private val uploaded: Long,
        private val total: Long
    ) : Runnable {
        override fun run() {
            // Integer division truncates, so 4096 of 5000 gives 81. A zero total cannot occur
            // here, because an empty file never posts an update.
            val percentage = 100 * uploaded / total
            callback.javaClass
        }
    }
}
