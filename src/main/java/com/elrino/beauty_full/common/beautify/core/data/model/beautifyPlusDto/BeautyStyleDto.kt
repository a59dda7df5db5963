/*
 * Gson root of the styles payload; the category list is nullable and may be absent.
 */
package com.elrino.beauty_full.common.beautify.core.data.model.beautifyPlusDto

import com.google.gson.annotations.SerializedName

data class BeautyStyleDto(
    @SerializedName("styles")
    val styles: List<BeautyStyleCategoryDto>?
)
