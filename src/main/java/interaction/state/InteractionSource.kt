/*
 * Contract for a stream of Interaction events: emit may suspend, tryEmit reports acceptance.
 */
package interaction.state

import kotlinx.coroutines.flow.MutableSharedFlow

interface InteractionSource {
    val interactions: MutableSharedFlow<Interaction>
    suspend fun emit(interaction: Interaction)
    fun tryEmit(interaction: Interaction): Boolean
}
