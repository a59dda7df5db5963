/*
 * Backs InteractionSource with a shared flow that has no replay and buffers up to 16 events for
 * slow collectors.
 */
package interaction.state

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class MutableInteractionSource : InteractionSource{
    /**
     * With no active collector and no replay, emitted events are discarded.
     */
    override val interactions: MutableSharedFlow<Interaction> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST // Drop oldest when buffer is full
    )

    override suspend fun emit(interaction: Interaction) {
        interactions.emit(interaction)
    }

    /**
     * Because overflow drops the oldest event, tryEmit returns true and emit never suspends, even
     * when collectors lag.
     */
    override fun tryEmit(interaction: Interaction): Boolean {
        return interactions.tryEmit(interaction)
    }
}
