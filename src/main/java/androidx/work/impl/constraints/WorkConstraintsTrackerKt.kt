/*
 * Starts a coroutine that forwards every distinct constraint state of one work item to a listener.
 */
package androidx.work.impl.constraints

import androidx.work.impl.model.WorkSpec
import app.support.AppLogger
import app.support.WorkDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private val a = AppLogger.tagWithPrefix("WorkConstraintsTracker")

/**
 * Cancelling the returned Job ends the collection; until then it runs on the given dispatcher.
 */
internal fun WorkConstraintsTracker.listen(workSpec: WorkSpec, dispatcher: WorkDispatcher, listener: OnConstraintsStateChangedListener): Job {
    return CoroutineScope(dispatcher).launch {
        b(workSpec).collect { listener.onConstraintsStateChanged(workSpec, it) }
    }
}
