package allfeature

import app.actions.AllFeatureOptionList
import kotlinx.coroutines.flow.update

class GetFeatureItemsSuspend(
    private val viewModel: AllFeatureViewModel,
) {
    operator fun invoke() {
        val features = AllFeatureOptionList.OPTIONS
        val featureItems =
            buildList {
                // Keeps the order of OPTIONS and drops options whose category is switched off.
                features.forEach { it ->
                    val serviceEnable =
                        when (it.category) {
                            FeatureType.OUFIT -> {
                                viewModel.torveTixConfig.isOutfitEnabled()
                            }

                            FeatureType.BEAUTIFY ->
                                viewModel.torveTixConfig.isBeautifyEnabled()

                            FeatureType.ENHANCE -> viewModel.torveTixConfig.isEnhanceEnabled()

                            FeatureType.OUTPAINTING -> viewModel.torveTixConfig.isOutpaintingEnabled()

                            FeatureType.HAIR -> viewModel.torveTixConfig.isHairEnabled()

                            FeatureType.FITTING_ROOM ->
                                viewModel.torveTixConfig.isFittingEnabled()

                            FeatureType.REMOVE -> viewModel.torveTixConfig.isRemoveEnabled()
                        }
                    if (serviceEnable) add(it)
                }
            }
        // Replaces the whole list in one update. The list is empty when every category is
        // disabled.
        viewModel.mutableState.update {
            it.copy(featureItems = featureItems)
        }
    }
}
