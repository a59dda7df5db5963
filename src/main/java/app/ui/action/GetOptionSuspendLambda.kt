/*
 * Collects the style source's flow and, for each emitted list, replaces beautyDataState with a
 * title-cased copy while keeping the raw list as beautyModels. invoke suspends until the flow
 * completes, so it must run in a coroutine.
 */
package app.ui.action

import app.helper.toTitleCase
import com.elrino.facemagic.model.styleTools.StylesClothesModel
import com.elrino.facemagic.model.styleTools.ToolsClothesModel
import kotlinx.coroutines.flow.FlowCollector

class GetOptionSuspendLambda(
    private val viewModel: ClothesViewModel,
) {
    suspend fun invoke() {
        viewModel.styleSource.styles().collect(OptionCollector(viewModel))
    }

    class OptionCollector(
        private val viewModel: ClothesViewModel,
    ) : FlowCollector<List<ToolsClothesModel>> {
        override suspend fun emit(value: List<ToolsClothesModel>) {
            viewModel.beautyDataState.value = BeautyDataState(
                value.map {
                    val category = it.category.toTitleCase()
                    // Underscores in displayName become spaces before toTitleCase, e.g. red_dress
                    // is passed in as "red dress"; id and thumbnail carry over unchanged.
                    val styles = it.items.map { beauty ->
                        StylesClothesModel(
                            id = beauty.id,
                            displayName = "${beauty.displayName.split("_").joinToString(" ")}".toTitleCase(),
                            thumbnail = beauty.thumbnail,
                        )
                    }
                    ToolsClothesModel(
                        category = category,
                        items = styles
                    )
                },
                beautyModels = value,
            )
        }
    }
}
