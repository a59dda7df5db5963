/*
 * Top-level Gson model for the styles array, which is null when the JSON omits it.
 */
package com.elrino.facemagic.model.styleTools

import com.google.gson.annotations.SerializedName

data class StyleToolsDto(
    @SerializedName("styles") val styles: List<StyleCategoryDto>? = null
)
