/*
 * Writes a color scheme's share-button start and end colors into the view model's UI state.
 */
package allfeature

import kotlinx.coroutines.flow.update
import app.onboarding.CustomColorScheme

fun AllFeatureColorUpdate(
    viewModel: AllFeatureViewModel,
    colorScheme: CustomColorScheme
) {
    // update reruns this copy if a concurrent write races it.
    viewModel._uiState.update {
        it.copy(
            shareButton = it.shareButton.copy(
                containerStart = colorScheme.btnShareStart,
                containerEnd = colorScheme.btnShareEnd
            )
        )
    }
}
