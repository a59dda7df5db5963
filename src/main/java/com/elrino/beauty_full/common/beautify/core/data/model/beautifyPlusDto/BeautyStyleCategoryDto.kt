package com.elrino.beauty_full.common.beautify.core.data.model.beautifyPlusDto

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * A named group of style items, nested under BeautyStyleDto.styles.
 */
data class BeautyStyleCategoryDto(
    @FieldAlias("category")
    val category: String,
    @FieldAlias("name")
    val name: String,
    @FieldAlias("items")
    val items: List<BeautyStyleItemDto>
)
