/*
 * Calls FusibleFlow.fuse with defaults filled in from a bit mask. Bit 1 selects
 * EmptyCoroutineContext, bit 2 selects capacity -3 and bit 4 selects BufferOverflow.SUSPEND.
 */
package app.support

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.FusibleFlow

abstract class FlowFuseDefaults {
    companion object {
        /** Calls [FusibleFlow.fuse], using the default for every argument whose bit is set in [mask]. */
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun `fuse$default`(
            flow: FusibleFlow<*>,
            context: CoroutineContext?,
            capacity: Int,
            onBufferOverflow: BufferOverflow?,
            mask: Int,
            marker: Any?
        ): Flow<*> {
            // A non-null marker signals a super call, and that call is rejected.
            if (marker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse")
            }
            // For example, mask 6 keeps the given context but uses -3 and SUSPEND. Any argument
            // whose bit is clear must be non-null, or the !! throws NullPointerException.
            return flow.fuse(
                if ((mask and 1) != 0) EmptyCoroutineContext else context!!,
                // -3 asks for an optional channel
                if ((mask and 2) != 0) -3 else capacity,
                if ((mask and 4) != 0) BufferOverflow.SUSPEND else onBufferOverflow!!
            )
        }
    }
}
