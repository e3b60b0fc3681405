/*
 * Groups an owner, a suspend block, its scope and a completion task with mutable slots for two
 * jobs.
 */
package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ScopedJobHolder(
    val owner: androidx.lifecycle.a,
    val block: suspend CoroutineScope.() -> Unit,
    val scope: CoroutineScope,
    val onCompletion: SwitchTask,
) {

    var pendingJob: Job? = null
    var launchedJob: Job? = null

}
