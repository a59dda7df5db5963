/*
 * Holds the edit screen's state as one immutable value, in which only the two image paths and
 * status lack defaults. Updates come through data-class copy with single fields changed.
 */
package com.elrino.beauty_full.common.fitting.ui.edit

import com.elrino.beauty_full.common.fitting.data.model.StyleCategory
import com.elrino.beauty_full.common.fitting.data.model.StyleItem

data class BeautyState(
    val styleCategories: List<StyleCategory>? = null,
    val generatedStyle: StyleItem? = null,
    val displayImagePath: String,
    val originalImagePath: String,
    val status: UiState<Boolean>?,
    val reportState: StyleReportState = StyleReportState(),
    val generateFailureCount: Int = 0,
    val initialStyle: StyleItem? = null,
    val generateSuccessState: Boolean? = null,
)
