package app.support

import android.content.Context
import android.content.Intent
import `in`.gov.lordatro.ui.uploads.service.Upload_Service

/**
 * Starts Upload_Service for one queued file (ActionReceiver kind 12 launches the next queued upload
 * with it), with the extras UploadFragment.addNewFile passes for the first one. kind and flag are
 * kept as the caller gives them.
 */
class UploadLauncher(val kind: Int, val flag: Boolean) {
    var context: Context? = null

    fun launch(filePath: String, name: String, ext: String, parent: String, from: String, lastModified: String,
               currentPos: String, filePos: String, key: String) {
        val intent = Intent(context, Upload_Service::class.java)
        intent.action = "startservice"
        intent.putExtra("uri", filePath)
        intent.putExtra("ext", ext)
        intent.putExtra("name", name)
        intent.putExtra("path", filePath)
        intent.putExtra("backdata", parent)
        intent.putExtra("from", from)
        intent.putExtra("current_pos", currentPos)
        intent.putExtra("filePos", filePos)
        intent.putExtra("key", key)
        context!!.startService(intent)
    }
}
