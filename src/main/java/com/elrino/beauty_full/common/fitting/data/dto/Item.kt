package com.elrino.beauty_full.common.fitting.data.dto

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Every field is nullable with a null default, so callers must handle absent values.
 */
data class Item(
    @FieldAlias("name") val name: String? = null,
    @FieldAlias("thumbnail") val thumbnailUrl: String? = null,
    @FieldAlias("clothtype") val clothType: String? = null,
) {
    companion object {
        const val DEFAULT_CLOTH_TYPE = "full_body"
    }
}
