/*
 * Pairs a drawable thumbnail with whether that example photo is acceptable.
 */
package com.elrino.beauty_full.common.fitting.ui.tutorial.model

data class SuggestedPhoto(
    val isValidPhoto: Boolean,
    val thumbRes: Int
)
