/*
 * Gson-mapped style category: the category and name strings plus the list of style items it
 * groups.
 */
package com.elrino.beauty_full.common.beautify.core.data.model.beautifyPlusDto

import com.google.gson.annotations.SerializedName

data class BeautyStyleCategoryDto(
    @SerializedName("category")
    val category: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("items")
    val items: List<BeautyStyleItemDto>
)
