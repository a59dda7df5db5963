package com.elrino.beauty_full.common.fitting.data.dto

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * items defaults to an empty list rather than null, so it can be iterated directly.
 */
data  class Style(
    @FieldAlias("category") val category: String? = null,
    @FieldAlias("id") val categoryId: String? = null,
    @FieldAlias("items") val items: List<Item> = emptyList()
)
