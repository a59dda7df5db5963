package allfeature

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import coil3.compose.AsyncImagePainter

/** Stores the intrinsic size of a successfully loaded image in [sizeState]. */
class ImageSizeListener(val sizeState: MutableState<IntSize>) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(state: AsyncImagePainter.State.Success) {
        val drawable = state.result.image
        // A drawable with no intrinsic size reports -1 here, and that value is stored unchanged.
        val width = drawable.width
        val height = drawable.height
        sizeState.value = IntSize(width, height)
    }
}
