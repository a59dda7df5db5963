package com.elrino.facemagic.model.styleTools

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Styles defaults to null when not given, so callers must handle null.
 */
data class StyleToolsDto(
    @FieldAlias("styles") val styles: List<StyleCategoryDto>? = null
)
