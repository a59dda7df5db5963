/*
 * Gson maps one style item, meaning its name and thumbnail strings from JSON.
 */
package com.elrino.facemagic.model.styleTools

import com.google.gson.annotations.SerializedName

data class TypeDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("thumbnail")
    val thumbnail: String
)
