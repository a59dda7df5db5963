/*
 * A category: type, BeautyTag-checked tag, name resource ID and its child items.
 */
package com.elrino.facemagic.model.home

import androidx.annotation.StringRes

data class CategoryModel(
    val type: String,
    @BeautyTag val tag: String,
    @StringRes val nameCateResId: Int,
    val categoryChildItems: List<CategoryItemModel>
)
