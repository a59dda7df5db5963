/*
 * Holds one style item: name, thumbnail URL, category and cloth type; id defaults to 0.
 */
package com.elrino.beauty_full.common.fitting.data.local.database.entity

data class StyleItemEntity(
    val id: Long = 0,
    val name: String,
    val thumbnailUrl: String,
    val categoryId: String,
    val categoryName: String,
    val clothType: String,
)
