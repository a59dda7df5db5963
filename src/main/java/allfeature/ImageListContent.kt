/*
 * Renders the feature list as a composable lambda, handing the state's featureItems to FeatureList
 * along with a selection callback. That callback is a FeatureItemCategoryAdapter wrapping
 * onSelect. It is remembered in the composition, so one instance survives recomposition until
 * onSelect becomes a different instance.
 */
package allfeature

import androidx.compose.runtime.Composer
import app.text2.FeatureOption

class ImageListContent(
    private val state: BeautyFeatureUiState,
    private val onSelect: (FeatureOption) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the low two bits of changed are 2 and the composer is skipping, the group is
        // skipped and the previous output kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val featureItems = state.featureItems
            composer.startReplaceGroup(-1448668055)
            // Reuse the remembered callback unless onSelect changed.
            val invalid = composer.changedInstance(onSelect)
            var cb = composer.rememberedValue()
            if (invalid || cb == Composer.Empty) {
                cb = FeatureItemCategoryAdapter(onSelect)
                composer.updateRememberedValue(cb)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            FeatureList(
                featureItems = featureItems,
                onSelected = cb as (FeatureItem) -> Unit,
                composer = composer,
                changed = 0,
            )
        }
    }
}
