/*
 * Gson maps one JSON style category, meaning its category name and its list of item entries.
 */
package com.elrino.facemagic.model.styleTools

import com.google.gson.annotations.SerializedName

data class StyleCategoryDto(
    @SerializedName("category")
    val category: String,
    @SerializedName("items")
    val items: List<TypeDto>
)
