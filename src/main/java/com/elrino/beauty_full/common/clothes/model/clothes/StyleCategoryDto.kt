package com.elrino.beauty_full.common.clothes.model.clothes

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * One category plus its TypeDto entries; both fields are non-null.
 */
data class StyleCategoryDto(
    @field:FieldAlias("category") val category: String,
    @field:FieldAlias("items") val items: List<TypeDto>,
)
