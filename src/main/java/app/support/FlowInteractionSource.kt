/*
 * Gives Compose an interaction source backed by a shared flow that replays nothing to new
 * collectors.
 */
package app.support

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class FlowInteractionSource : MutableInteractionSource {
    /**
     * Sixteen buffer slots that drop the oldest entry mean emit never suspends and tryEmit always
     * succeeds, but a slow collector can miss older interactions.
     */
    private val sharedFlow = MutableSharedFlow<Interaction>(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val interactions: MutableSharedFlow<Interaction> get() = sharedFlow
    override suspend fun emit(interaction: Interaction) = sharedFlow.emit(interaction)
    override fun tryEmit(interaction: Interaction) = sharedFlow.tryEmit(interaction)
}
