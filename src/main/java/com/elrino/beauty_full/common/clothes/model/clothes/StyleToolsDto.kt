package com.elrino.beauty_full.common.clothes.model.clothes

import serialization.FieldAlias

/**
 * styles is nullable and defaults to null, so null differs from empty.
 */
data class StyleToolsDto(
    @field:FieldAlias("styles") val styles: List<StyleCategoryDto>? = null,
)
