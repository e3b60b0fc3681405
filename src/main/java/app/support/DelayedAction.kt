package app.support

import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity

/**
 * Runs a second after the pull screen's request-id call was answered ([kind] 1 on success, 2 on
 * error): the screen's progress dialog goes away.
 */
class DelayedAction(private val activity: PullDocumentActivity, val kind: Int) : Runnable {
    override fun run() {
        activity.progressBar.dismissDialog()
    }
}
