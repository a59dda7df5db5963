package allfeature

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/** Stores the size of the positioned layout in [sizeState]. */
class LayoutSizeListener(val sizeState: MutableState<IntSize>) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // The size is in pixels. An equal IntSize does not notify readers, because MutableState
        // compares values structurally.
        sizeState.value = IntSize(coordinates.size.width, coordinates.size.height)
    }
}

/** Runs [action] whatever argument it is called with. */
class ArgumentIgnoringAction(val action: () -> Unit) : (Any) -> Unit {
    /**
     * The argument is discarded, so one no-argument callback can fill any single-parameter
     * callback slot.
     */
    override fun invoke(it: Any) = action()
}
