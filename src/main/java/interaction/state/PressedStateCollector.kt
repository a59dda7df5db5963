/*
 * Turns the press event stream into a boolean: a private FlowCollector keeps the outstanding Press
 * objects and updates the flag after each event.
 */
package interaction.state

import kotlinx.coroutines.flow.FlowCollector
import app.log.ObservableState

/**
 * Collects press interactions from [interactionSource] and sets [isPressed] to
 * `true` while any press is active.
 */
internal class PressedStateCollector(
    private val interactionSource: InteractionSource,
    private val isPressed: ObservableState<Boolean>,
) {
    /**
     * Collecting a shared flow never completes, so this returns only when its coroutine is
     * cancelled.
     */
    suspend fun collectPressState() {
        // A new list for each collection, so a second call starts with no outstanding presses.
        val state = ArrayList<Interaction>()
        interactionSource.interactions.collect(PressCollector(state,isPressed))
    }

    private class PressCollector(
        private val pressedInteractions: ArrayList<Interaction>,
        private val isPressed: ObservableState<Boolean>
    ) : FlowCollector<Interaction> {
        override suspend fun emit(value: Interaction) {
            when (value) {
                is PressInteraction.Press -> {
                    pressedInteractions.add(value)
                }
                is PressInteraction.PressRelease -> {
                    // Removal uses equals, which here is identity, so a release for an unknown
                    // Press leaves the list unchanged.
                    pressedInteractions.remove(value.press)
                }
                is PressInteraction.PressCancel -> {
                    pressedInteractions.remove(value.press)
                }
            }
            // Runs for every event, non-press ones included; after Press A, Press B and release A,
            // B remains and the value stays true.
            isPressed.value = pressedInteractions.isNotEmpty()
        }
    }
}
