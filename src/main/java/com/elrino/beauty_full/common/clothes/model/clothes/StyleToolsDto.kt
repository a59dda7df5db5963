/*
 * Gson-mapped root object whose styles list is null if the JSON lacks that key.
 */
package com.elrino.beauty_full.common.clothes.model.clothes

import com.google.gson.annotations.SerializedName

data class StyleToolsDto(
    @field:SerializedName("styles") val styles: List<StyleCategoryDto>? = null,
)
