/*
 * Gson model of one style category: its name, id and the items under it.
 */
package com.elrino.beauty_full.common.fitting.data.dto

import com.google.gson.annotations.SerializedName

data  class Style(
    @SerializedName("category") val category: String? = null,
    @SerializedName("id") val categoryId: String? = null,
    @SerializedName("items") val items: List<Item> = emptyList()
)
