package `in`.gov.torvolin.views.profile.nominee

import android.os.Bundle
import app.support.CallbackDispatcher
import app.support.NominatorDriveFolderBinding
import app.support.NominatorDriveFragment
import app.support.SecurityCheckActivity
import com.torvolin.android.R

/**
 * One folder of a nominator's drive ("nominator", "route"): NominatorDriveFragment lists it; a
 * subfolder opened in the fragment sends its name (fragment result "result", CallbackDispatcher)
 * and the title moves down, the old one kept in [folderHistory]; popBreadcrumb goes back up.
 */
class NominatorDriveFolderActivity : SecurityCheckActivity() {

    lateinit var binding: NominatorDriveFolderBinding
    val folderHistory = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NominatorDriveFolderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val route = intent.getStringExtra("route") ?: "root"
        binding.textViewTitle.text = route.replaceFirst("root", "Drive").substringAfterLast("/")
        binding.backImage.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        supportFragmentManager.setFragmentResultListener("result", this) { _, bundle ->
            CallbackDispatcher(this, 0).onNameReceived(bundle)
        }
        if (savedInstanceState == null) {
            val fragment = NominatorDriveFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().add(R.id.driveFrameContainer, fragment).commit()
        }
    }

    /** Back one folder: the title before the last subfolder comes back. */
    fun popBreadcrumb() {
        if (folderHistory.isNotEmpty()) {
            binding.textViewTitle.text = folderHistory.removeAt(folderHistory.size - 1)
        }
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
