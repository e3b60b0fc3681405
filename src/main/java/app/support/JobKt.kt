/*
 * Deprecated Job shims: cancel() calls cancel(null), and plus returns other while ignoring the
 * receiver.
 */
package app.support

import kotlinx.coroutines.Job

@Deprecated(message = "Use cancel(null) instead")
public fun Job.cancel() {
    cancel(null)
}

@Deprecated(message = "The other job is returned unchanged")
public operator fun Job.plus(other: Job): Job = other
