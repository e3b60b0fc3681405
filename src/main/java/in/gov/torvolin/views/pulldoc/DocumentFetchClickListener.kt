package `in`.gov.torvolin.views.pulldoc

import android.view.View
import app.support.FetchProgressBinding

/** The failed fetch's "edit details" button: back to the pull form to change what was sent. */
class DocumentFetchClickListener(
    private val activity: DocumentFetchProgressActivity,
    private val binding: FetchProgressBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
