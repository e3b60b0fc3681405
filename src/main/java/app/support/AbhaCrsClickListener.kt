package app.support

import android.view.View
import `in`.gov.torvolin.views.abha.activity.AbhaCrsStatusActivity

/**
 * The CRS status screen's buttons. kind 3 (toolbar back) closes the screen. The message panel's
 * action button retries what failed: after a status load (kinds 0, 1, 2, 4) it loads the status
 * again; after a record pull (kinds 5, 6, 7, 8) it asks for the records again.
 */
class AbhaCrsClickListener(private val activity: AbhaCrsStatusActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> activity.finish()
            0, 1, 2, 4 -> activity.loadCrsStatus()
            else -> activity.refreshRecords()
        }
    }
}
