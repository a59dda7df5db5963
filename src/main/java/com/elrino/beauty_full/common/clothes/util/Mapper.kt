/*
 * Converts style categories into tool models, keeping both category order and item order and
 * giving every item a numeric string id.
 */
package com.elrino.beauty_full.common.clothes.util

import com.elrino.beauty_full.common.clothes.model.clothes.StyleCategoryDto
import com.elrino.beauty_full.common.clothes.model.clothes.StylesClothesModel
import com.elrino.beauty_full.common.clothes.model.clothes.ToolsClothesModel

class Mapper {
    fun mapStylesToStyleModels(outfitStyles: List<StyleCategoryDto>): List<ToolsClothesModel> {
        // Style ids count on across all categories, starting at 1
        var styleIndex = 0
        return outfitStyles.map { styleCategory ->
            ToolsClothesModel(
                category = styleCategory.category,
                items = styleCategory.items.map { itemDto ->
                    styleIndex++
                    StylesClothesModel(
                        id = styleIndex.toString(),
                        thumbnail = itemDto.thumbnail,
                        displayName = itemDto.name,
                    )
                }
            )
        }
    }
}
