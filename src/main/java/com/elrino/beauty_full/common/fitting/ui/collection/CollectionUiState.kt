/*
 * Holds collection screen state; styleCategories defaults to null, distinct from empty.
 */
package com.elrino.beauty_full.common.fitting.ui.collection

import com.elrino.beauty_full.common.fitting.data.model.StyleCategory

data class CollectionUiState(
    val styleCategories: List<StyleCategory>? = null,
)
