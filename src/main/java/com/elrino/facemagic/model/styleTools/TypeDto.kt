package com.elrino.facemagic.model.styleTools

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * One item within a category; name and thumbnail are both required strings.
 */
data class TypeDto(
    @FieldAlias("name")
    val name: String,
    @FieldAlias("thumbnail")
    val thumbnail: String
)
