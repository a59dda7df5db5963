/*
 * Top-level holder of the list of style categories.
 */
package com.elrino.facemagic.model.beauty

data class BeautyStyleDto(
    val styles: List<BeautyStyleCategoryDto>
)
