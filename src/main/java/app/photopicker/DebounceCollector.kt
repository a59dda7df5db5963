/*
 * Turns folder lists into pairs for its delegate, with a shared boolean ref acting as a one-shot
 * flag.
 */
package app.photopicker

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import gallery.model.ImageFolder

class DebounceCollector(
    private val enabledRef: Ref.BooleanRef,
    private val delegate: FlowCollector<Pair<List<ImageFolder>, Boolean>>,
    private val viewModel: PickPhotoViewModel
) : FlowCollector<List<ImageFolder>> {
    override suspend fun emit(value: List<ImageFolder>) {
        debounceAndEmit(value)
    }

    // The first emission is prefixed with the cached photos and flagged; later ones are delayed.
    suspend fun debounceAndEmit(list: List<ImageFolder>) {
        if (enabledRef.element) {
            val mergedList = list.toMutableList()
            // Index 0 puts the cached photos ahead of the new folders.
            mergedList.addAll(0, viewModel.photoList.value)
            delegate.emit(Pair(mergedList, true))
            // The flag clears only after the emit returns, so a throwing delegate leaves it set
            // for the next list.
            enabledRef.element = false
            return
        }
        kotlinx.coroutines.delay(500L)
        delegate.emit(Pair(list, false))
    }
}
