/*
 * Hosts the health locker drive browser. onCreate adds HlDriveFragment at the "root" folder,
 * together with the health ID and consent artefacts from the intent. The fragment reports folder
 * changes and closing back through HlCallBackFromFragment. The activity keeps the last reported
 * path, trims one level from it on each back press, and passes the result to backPress before the
 * default back handling. On resume, below Android 13, it checks the storage permissions and closes
 * if any is missing.
 */
package `in`.gov.torvolin.views.health.hlocker.activities.drive

import app.support.StringResources
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.torvolin.android.R

import common.Utilities

import `in`.gov.torvolin.views.health.hlocker.fragments.HlDriveFragment
import `in`.gov.lordatro.ui.hlocker.interfaces.HlCallBackFromFragment
import `in`.gov.lordatro.ui.uploads.interfaces.OnBackPress

import java.util.ArrayList

class HlDriveActivity : AppCompatActivity(), HlCallBackFromFragment {

    private var currentPath: String = ""
    private var consentArtefacts: String = ""
    private var healthId: String = ""
    /**
     * Must be assigned before the first back press, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backPress: OnBackPress
    private lateinit var context: Context


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hl_drive)
        context = this

        // toString on a missing extra gives the text "null", not an empty string.
        healthId = intent.getStringExtra("health_id").toString()
        consentArtefacts = intent.getStringExtra("hiu_consentArtefacts").toString()


        val arguments = Bundle()
        arguments.putString("name", "root")
        arguments.putString("health_id", healthId)
        arguments.putString("hiu_consentArtefacts", consentArtefacts)
        val fragment: Fragment = HlDriveFragment()
        fragment.arguments = arguments
        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.container_frame, fragment)
        ft.commit()
    }

    /**
     * This is used for keeping the current path
     * reported by the fragment.
     * @param path path
     */
    override fun onFolderChanged(path: String?, list: ArrayList<*>) {
        // A null path is stored as "". The list is ignored.
        currentPath = path ?: ""
    }

    /** The drive fragment is done: the screen closes. */
    override fun onFragmentClosed() {
        finish()
    }

    override fun onBackPressed() {
        when {
            // "root/" becomes "root", "root/lab/2" becomes "root/lab", and "root" or "" becomes
            // "".
            currentPath == "root/" -> {
                currentPath = "root"
            }

            currentPath != "" && currentPath != "root" -> {
                val lastSlashIndex = currentPath.lastIndexOf("/")
                val path = currentPath.substring(0, lastSlashIndex)
                currentPath = path
            }

            else -> {
                currentPath = ""
            }
        }
        // The trimmed path goes to backPress first, and then the default back handling runs.
        backPress.handleBackPress(currentPath)
        super.onBackPressed()
    }

    /**
     * This is used for asking permissions for
     * read and write permissions and request for those permissions.
     */
    override fun onResume() {
        val activity = context as Activity
        // Only below API 33 (TIRAMISU) are the legacy read and write storage permissions checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            for (p in permissions) {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        p
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Both permissions are requested with code 222 as soon as one is missing. The
                    // activity then shows a message and finishes without waiting for the result,
                    // and break stops the loop.
                    activity.requestPermissions(permissions, 222)

                    Utilities.showToast(context, StringResources.translate("This app needs permission to use this feature. You can grant them in app settings."))
                    finish()
                    break
                }
            }
        }
        super.onResume()
    }

}
