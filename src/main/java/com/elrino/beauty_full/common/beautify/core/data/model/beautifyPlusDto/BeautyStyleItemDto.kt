/*
 * Gson-mapped single style item carrying a param string, a name and a thumbnail string.
 */
package com.elrino.beauty_full.common.beautify.core.data.model.beautifyPlusDto

import com.google.gson.annotations.SerializedName

data class BeautyStyleItemDto(
    @SerializedName("param")
    val param: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("thumbnail")
    val thumbnail: String
)
