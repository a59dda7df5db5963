package com.elrino.facemagic.model.styleTools

/**
 * One style entry; all three strings are required, with no defaults.
 */
data class StylesClothesModel(
    val id: String,
    val displayName: String,
    val thumbnail: String,
    /** Whether the style belongs to the hair category (the clothes screen lists hair or outfit styles). */
    val isHair: Boolean = false,
)
