/*
 * Holds one style's fields; as a plain class, equality is by reference.
 */
package com.elrino.beauty_full.common.fitting.data.model

class StyleItem(
    val id: Long,
    val name: String,
    val thumbnailUrl: String,
    val categoryName: String,
    val categoryId: String,
    val clothType: String,
)
