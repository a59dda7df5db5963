package com.elrino.beauty_full.common.beautify.core.data.model.beautifyPlusDto

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * One style entry inside a category; all fields are non-null strings.
 */
data class BeautyStyleItemDto(
    @FieldAlias("param")
    val param: String,
    @FieldAlias("name")
    val name: String,
    @FieldAlias("thumbnail")
    val thumbnail: String
)
