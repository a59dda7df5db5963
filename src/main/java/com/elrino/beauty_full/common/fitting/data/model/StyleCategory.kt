/*
 * Pairs one category name with the StyleItem models listed under it.
 */
package com.elrino.beauty_full.common.fitting.data.model

data class StyleCategory(
    val categoryName: String,
    val items: List<StyleItem>
)
