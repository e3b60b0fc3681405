package `in`.gov.torvolin.views.pulldoc

import android.widget.Toast

import app.support.EventValue

/**
 * Shows each event's content as a long toast. The content is read as a nullable String.
 */
internal class ToastOnEvent(private val fActivity: PullIssuedDocumentActivity) :
    (EventValue<*>) -> Unit {
    override fun invoke(fMToast: EventValue<*>) {
        val fErrorMsg = fMToast.getContent() as String?
        Toast.makeText(fActivity, fErrorMsg, Toast.LENGTH_LONG).show()
    }
}
