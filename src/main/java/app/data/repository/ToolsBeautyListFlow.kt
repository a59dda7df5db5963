/*
 * Builds the beauty tool list from the first batch of style categories the repository emits,
 * caches those categories on the store by lowercased name, and emits the list once. Category names
 * are matched case-insensitively against six known names; each match gets a fixed icon, label and
 * key, and the list keeps the input order.
 */
package app.data.repository

import com.elrino.facemagic.R
import com.elrino.facemagic.model.beauty.BeautyStyleCategoryDto
import com.elrino.facemagic.model.beauty.ToolsBeautyModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

suspend fun FlowCollector<List<ToolsBeautyModel>>.collectToolsBeautyModels(store: BeautyStyleStore) {
    // first() suspends until one value arrives and ignores later ones; an empty flow throws
    // NoSuchElementException.
    val categories: List<BeautyStyleCategoryDto> = store.dataRepo.getBeautyStyle().first()
    val result = buildList {
        // This replaces the store's map on every call; names that lowercase alike keep the later
        // category.
        store.stylesById = categories.associateBy {
            it.name.lowercase()
        }
        categories.forEach { category ->
            val model = when (category.name.lowercase()) {
                "eyes" ->
                    ToolsBeautyModel(
                        R.drawable.feature_beauty,
                        R.string.common_eyes,
                        "eyes"
                    )

                "lips" ->
                    ToolsBeautyModel(
                        R.drawable.feature_lips,
                        R.string.common_lips,
                        "lips"
                    )

                "v line" ->
                    ToolsBeautyModel(
                        R.drawable.feature_v_line,
                        R.string.common_v_line,
                        "v line"
                    )

                "smile" ->
                    ToolsBeautyModel(
                        R.drawable.feature_smile,
                        R.string.common_smile,
                        "smile"
                    )

                "skin" ->
                    ToolsBeautyModel(
                        R.drawable.feature_skin,
                        R.string.common_skin,
                        "skin"
                    )

                "teeth" ->
                    ToolsBeautyModel(
                        R.drawable.feature_teeth,
                        R.string.common_teeth,
                        "teeth"
                    )

                else -> null
            }
            // An unmatched name yields null and adds nothing, so a "Hair" category would be
            // absent.
            model?.let(::add)
        }
    }
    emit(result)
}
