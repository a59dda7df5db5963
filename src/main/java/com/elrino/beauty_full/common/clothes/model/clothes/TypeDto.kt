/*
 * Gson-mapped JSON entry that gives one type's name and thumbnail string.
 */
package com.elrino.beauty_full.common.clothes.model.clothes

import com.google.gson.annotations.SerializedName

data class TypeDto(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("thumbnail") val thumbnail: String,
)
