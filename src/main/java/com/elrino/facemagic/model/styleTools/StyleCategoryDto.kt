package com.elrino.facemagic.model.styleTools

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * One style category, holding its item list under the "category" and "items" keys.
 */
data class StyleCategoryDto(
    @FieldAlias("category")
    val category: String,
    @FieldAlias("items")
    val items: List<TypeDto>
)
