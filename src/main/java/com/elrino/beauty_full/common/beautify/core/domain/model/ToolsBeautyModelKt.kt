/*
 * Tag strings for each beautify tool, the values ToolsBeautyComponent allows; V_LINE contains a
 * space.
 */
@file:JvmName("ToolsBeautyModelKt")

package com.elrino.beauty_full.common.beautify.core.domain.model

const val SMILE = "smile"
const val EYES = "eyes"
const val LIPS_COLOR = "lips"
const val V_LINE = "v line"
const val TEETH = "teeth"
const val SKIN = "skin"
const val DENOISE = "denoise"
