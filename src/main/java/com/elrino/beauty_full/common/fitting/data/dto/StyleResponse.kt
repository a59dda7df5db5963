/*
 * Gson model of the top-level "styles" array, read into styleList.
 */
package com.elrino.beauty_full.common.fitting.data.dto

import com.google.gson.annotations.SerializedName

class StyleResponse {
    @SerializedName("styles") val styleList: List<Style> = emptyList()
}
