/*
 * Draws the all-features screen body: a full-size box holding a comparison of the state's original
 * and result images, with the change-image button icon also taken from that state.
 */
package allfeature

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AllFeatureContent(
    private val state: BeautyFeatureUiState,
) {

    @Composable
    operator fun invoke(
        innerpadding: PaddingValues,
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxSize(),
        ) {
            // Inner padding goes on the comparison view, not the box, so only this view is inset.
            CompareImages(
                previousImage = state.imageOrigin,
                currentImage = state.imageResult,
                iconBtnChangeImage = state.changeImageButtonRes,
                modifier = Modifier.fillMaxSize().padding(innerpadding),
            )
        }
    }
}
