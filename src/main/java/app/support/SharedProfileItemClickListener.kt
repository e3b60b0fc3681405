package app.support

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** The shared-profile form, told that a document row is tapped: fetch [docTypeId] of issuer [orgId]. */
interface SharedProfileItemClickListener {
    fun onDocTypeClick(orgId: String, docTypeId: String, launcher: ActivityResultLauncher<Intent>)
}
