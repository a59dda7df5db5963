/*
 * One style item, whose param stays a raw string until toBeautyModel converts it.
 */
package com.elrino.facemagic.model.beauty

data class BeautyStyleItemDto(
    val param: String,
    val name: String,
    val thumbnail: String
)
