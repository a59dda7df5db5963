/*
 * Defines the string tags that identify each tool and are checked by ToolsComponent.
 */
@file:JvmName("ToolsAppModelKt")

package com.elrino.facemagic.model.preview

const val BEAUTIFY = "beautify"

const val ENHANCE = "enhance"

const val HAIRSTYLES = "hairstyles"

const val OUTFITS = "outfits"

const val BODY = "body"
