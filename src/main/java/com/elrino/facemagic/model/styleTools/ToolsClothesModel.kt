/*
 * Groups display-ready clothes styles under one category name, in the same shape as
 * StyleCategoryDto.
 */
package com.elrino.facemagic.model.styleTools

data class ToolsClothesModel(
    val category: String,
    val items: List<StylesClothesModel>,
)
