/*
 * Gson-mapped JSON object that pairs a category string with its list of TypeDto entries.
 */
package com.elrino.beauty_full.common.clothes.model.clothes

import com.google.gson.annotations.SerializedName

data class StyleCategoryDto(
    @field:SerializedName("category") val category: String,
    @field:SerializedName("items") val items: List<TypeDto>,
)
