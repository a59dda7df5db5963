/*
 * Enumerates two feature kinds, HAIR and OUTFIT, for choosing between them.
 */
package com.elrino.beauty_full.common.clothes.model

enum class TypeFeatureClothes {
    HAIR,
    OUTFIT,
}
