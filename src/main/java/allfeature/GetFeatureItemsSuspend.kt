/*
 * Filters the fixed option list down to the features whose flag on the view model's torveTixConfig
 * is true, and stores the result in the UI state. Each call rebuilds the list from scratch and
 * replaces featureItems in one update.
 */
package allfeature

import app.actions.AllFeatureOptionList
import app.text2.FeatureOption
import kotlinx.coroutines.flow.update

class GetFeatureItemsSuspend(
    private val viewModel: AllFeatureViewModel,
) {
    operator fun invoke() {
        val features = AllFeatureOptionList.OPTIONS
        // The order of OPTIONS is kept. If every flag is off, the list is empty.
        val featureItems =
            buildList {
                features.forEach { it ->
                    val serviceEnable =
                        when (it.categoryBeauty) {
                            FeatureOption.OUTFIT -> {
                                viewModel.torveTixConfig.isOutfitEnabled
                            }

                            FeatureOption.BEAUTIFY ->
                                viewModel.torveTixConfig.isBeautifyEnabled

                            FeatureOption.ENHANCE -> viewModel.torveTixConfig.isEnhanceEnabled

                            FeatureOption.EXPAND -> viewModel.torveTixConfig.isExpandEnabled

                            FeatureOption.HAIR -> viewModel.torveTixConfig.isHairEnabled

                            FeatureOption.FITTING ->
                                viewModel.torveTixConfig.isFittingEnabled

                            FeatureOption.REMOVE -> viewModel.torveTixConfig.isRemoveEnabled
                        }
                    if (serviceEnable) add(it)
                }
            }
        // update applies the copy to the latest state and leaves the other fields unchanged.
        viewModel._uiState.update {
            it.copy(featureItems = featureItems)
        }
    }
}
