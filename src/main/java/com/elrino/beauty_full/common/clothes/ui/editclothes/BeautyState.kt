/*
 * Pairs a result image path with an optional UI status carrying a Boolean.
 */
package com.elrino.beauty_full.common.clothes.ui.editclothes

data class BeautyState(
    val resultImagePath: String,
    val status : UiState<Boolean>?
)
