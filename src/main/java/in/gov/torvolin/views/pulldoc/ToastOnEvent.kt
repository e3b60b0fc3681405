/*
 * Shows an event's content as a long toast over the activity.
 */
package `in`.gov.torvolin.views.pulldoc

import android.widget.Toast

import app.support.EventValue

internal class ToastOnEvent(private val activity: PullIssuedDocumentActivity) :
    (EventValue<*>) -> Unit {
    override fun invoke(event: EventValue<*>) {
        // Non-string content throws on this cast.
        val errorMessage = event.getContent() as String?
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
    }
}
