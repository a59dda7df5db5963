package allfeature

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import coil.compose.AsyncImagePainter

/** Stores the intrinsic size of a successfully loaded image in [sizeState]. */
class ImageSizeListener(val sizeState: MutableState<IntSize>) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(state: AsyncImagePainter.State.Success) {
        val drawable = state.result.drawable
        // A drawable with no intrinsic size reports -1 here, and that value is stored unchanged.
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        sizeState.value = IntSize(width, height)
    }
}
