/*
 * Maps an image painter's load state onto a loading flag and an error flag; any other state clears
 * both.
 */
package app.ui.lambdas

import coil3.compose.AsyncImagePainter.State as LoadState
import androidx.compose.runtime.MutableState

class LoadStateMapper(
    private val isLoading: MutableState<Boolean>,
    private val isError: MutableState<Boolean>,
) : Function1<LoadState, Unit> {
    override fun invoke(state: LoadState) {
        isLoading.value = state is LoadState.Loading
        isError.value = state is LoadState.Error
    }
}
