/*
 * Optional style id, input path and output path for the generation screen.
 */
package com.elrino.beauty_full.common.fitting.ui.generation

data class UiState(
    val styleId: Long? = null,
    val inputPath: String? = null,
    val outputPath: String? = null,
)
