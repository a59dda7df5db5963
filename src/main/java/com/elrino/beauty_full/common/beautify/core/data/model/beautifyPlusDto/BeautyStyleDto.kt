package com.elrino.beauty_full.common.beautify.core.data.model.beautifyPlusDto

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Root payload; styles is nullable, so callers must handle its absence.
 */
data class BeautyStyleDto(
    @FieldAlias("styles")
    val styles: List<BeautyStyleCategoryDto>?
)
