package common

import android.app.Activity
import android.content.Context
import `in`.gov.torvolin.TorvolinMain
import `in`.gov.torvolin.utils.StaticFunctions
import java.io.File

/**
 * The health-locker document screen's helpers under the names it calls: messages, the busy
 * dialog, the storage folders and file copy/share, each done as StaticFunctions does it.
 */
object Utilities {
    /** Folder (ending in "/") where viewed and shared files are kept until the app clears its cache. */
    @JvmStatic
    val tempPath: String
        get() = TorvolinMain.appContext.cacheDir.absolutePath + "/TorvoLin/"

    @JvmStatic
    fun showToast(context: Context?, message: String?) = StaticFunctions.showToast(context, message)

    @JvmStatic
    fun showLoader(activity: Activity?) = StaticFunctions.showProgressDialog(activity)

    @JvmStatic
    fun hideLoader(activity: Activity?) = StaticFunctions.dismissProgressDialog(activity)

    @JvmStatic
    fun getStoragePath(context: Context): String = StaticFunctions.getDocumentsDirectory(context)

    @JvmStatic
    fun copyFile(source: File, dest: File) = StaticFunctions.copyFile(source, dest)

    @JvmStatic
    fun shareFile(context: Context, file: File) = StaticFunctions.shareFile(context, file)
}
