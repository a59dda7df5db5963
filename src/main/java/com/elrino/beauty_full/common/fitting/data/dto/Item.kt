/*
 * Gson model of one style item: name, thumbnail URL and cloth type, all null unless the JSON
 * supplies them.
 */
package com.elrino.beauty_full.common.fitting.data.dto

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("name") val name: String? = null,
    @SerializedName("thumbnail") val thumbnailUrl: String? = null,
    @SerializedName("clothtype") val clothType: String? = null,
) {
    companion object {
        const val DEFAULT_CLOTH_TYPE = "full_body"
    }
}
