/*
 * Handles the fetch button: hides the soft keyboard, switches from the input layout to the
 * progress layout, then starts the activity's delayed document fetch in its lifecycle scope.
 */
package `in`.gov.torvolin.views.pulldoc

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.support.FetchProgressBinding

class FetchButtonClickListener(
    private val activity: DocumentFetchProgressActivity,
    private val binding: FetchProgressBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // With no focused view the non-null assertion throws; the catch lets the layout switch and
        // fetch still run.
        try {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        } catch (e: Exception) {
            // ignore
        }
        binding.inputLayout.visibility = View.GONE
        binding.progressLayout.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
        binding.successLayout.visibility = View.GONE
        activity.lifecycleScope.launch {
            activity.fetchDocumentWithDelay()
        }
    }
}
