/*
 * Holds one shared event flow that can be reached under two field names.
 */
package app.support

import kotlinx.coroutines.flow.MutableSharedFlow

object EventFlows {
    @JvmField
    val events: MutableSharedFlow<Any> = MutableSharedFlow()
    @JvmField
    val eventStream: MutableSharedFlow<Any> = events
}
