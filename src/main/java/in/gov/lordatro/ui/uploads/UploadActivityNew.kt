/*
 * Hosts a folder-browsing upload screen. onCreate puts a FolderFragment named "root" into the
 * container frame. Folder changes come back through onFolderChanged, which records the current
 * path. Each back press trims that path, passes it to backPress.navigate, then runs the default
 * back behaviour. onResume closes the screen with a toast when storage permission is missing.
 * backPress is lateinit and not assigned here, so it must be set before any back press.
 */
package `in`.gov.lordatro.ui.uploads

import app.support.ToastUtils
import android.content.Context
import android.os.Bundle
import android.util.Base64

import com.torvolin.android.CryptoUtils.CryptoPrefrenceManager
import com.torvolin.android.MainApp
import com.torvolin.android.R
import com.torvolin.android.ui.activity.BaseActivity
import com.torvolin.android.utils.UriUtils

import unnamed.BackPressHandler
import unnamed.ByteUtils
import unnamed.FileItem
import unnamed.FolderFragment
import unnamed.PreferenceKey
import unnamed.UploadListener

class UploadActivityNew : BaseActivity(), UploadListener {

    lateinit var context: Context

    private var files: ArrayList<FileItem> = ArrayList()
    private var currentPath: String = ""
    lateinit var backPress: BackPressHandler

    override fun onFolderChanged(name: String, list: ArrayList<FileItem>) {
        this.currentPath = name
    }

    /**
     * The route argument is ignored; a back request takes the same trimming path as the system
     * back key.
     */
    override fun onBackRequested(route: String) {
        onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Trimming examples: "root/" becomes "root", "" and "root" both become "", and
        // "root/docs/a" keeps only the text before the first slash, giving "root".
        if (currentPath == "root/") {
            currentPath = "root"
        } else if (currentPath == "" || currentPath == "root") {
            currentPath = ""
        } else {
            currentPath = currentPath.substring(0, currentPath.indexOf("/"))
        }

        backPress.navigate(currentPath)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_new)
        context = this

        val app = MainApp.instance as MainApp
        val urid = if (app.getUrid() != null && "" != app.getUrid()) app.getUrid() else ""
        val riid = if (app.getRiid() != null && "" != app.getRiid()) app.getRiid() else ""
        val uridDecoded = Base64.decode(urid, Base64.NO_PADDING)
        ByteUtils.toHex(uridDecoded)
        val m2uRaw: ByteArray = Base64.decode(riid, Base64.NO_PADDING)
        ByteUtils.toHex(m2uRaw)
        val sessionKey = "$urid:$riid"

        val rootArgs = Bundle()
        rootArgs.putString("name", "root")
        val rootFragment = FolderFragment()
        rootFragment.arguments = rootArgs
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container_frame, rootFragment)
        transaction.commit()

        // Fails early if the context has not been set
        context
        val content = CryptoPrefrenceManager.getInstance()
        val ru = PreferenceKey.DEVICE_ID
        val deviceId: String = content.getString("DEVICE_ID", "")
    }

    override fun onResume() {
        // super.onResume still runs after finish, so the lifecycle call chain stays complete.
        if (!UriUtils.hasStoragePermission(this)) {
            ToastUtils.show(context, "Please grant the storage permission")
            finish()
        }
        super.onResume()
    }
}
