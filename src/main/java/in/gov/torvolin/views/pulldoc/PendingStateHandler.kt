/*
 * Callback that puts the screen into the pending state: it shows the pending layout and message
 * and hides the progress, status, input, error and success layouts, then runs the activity's
 * pending handling for the given issued document in its lifecycle scope.
 */
package `in`.gov.torvolin.views.pulldoc

import android.view.View
import androidx.lifecycle.lifecycleScope
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import kotlinx.coroutines.launch
import app.support.FetchProgressBinding

class PendingStateHandler(
    private val binding: FetchProgressBinding,
    private val activity: DocumentFetchProgressActivity,
    private val issuedDoc: IssuedDocModel
) : (Unit) -> Unit{
    override fun invoke(unit: Unit){
        // show pending UI state
        binding.pendingLayout.visibility = View.VISIBLE
        binding.pendingMessage.visibility = View.VISIBLE
        binding.progressLayout.visibility = View.GONE
        binding.statusLayout.visibility = View.GONE
        binding.inputLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.successLayout.visibility = View.GONE
        activity.lifecycleScope.launch {
            activity.showPending(issuedDoc)
        }
    }
}
