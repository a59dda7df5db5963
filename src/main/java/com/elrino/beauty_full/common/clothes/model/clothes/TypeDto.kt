package com.elrino.beauty_full.common.clothes.model.clothes

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Both name and thumbnail are required, non-null strings.
 */
data class TypeDto(
    @field:FieldAlias("name") val name: String,
    @field:FieldAlias("thumbnail") val thumbnail: String,
)
