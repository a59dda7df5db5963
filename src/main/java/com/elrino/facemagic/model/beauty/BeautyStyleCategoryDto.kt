/*
 * Groups style items under one category key and a display name.
 */
package com.elrino.facemagic.model.beauty

data class BeautyStyleCategoryDto(
    val category: String,
    val name: String,
    val items: List<BeautyStyleItemDto>
)
