/*
 * String constants for beauty types and tags, reachable from Java through the BeautyTypeKt class.
 */
@file:JvmName("BeautyTypeKt")

package com.elrino.facemagic.model.home

const val BeautifulFace = "BeautifulFace"
const val BodyContouring = "BodyContouring"
const val OutFits = "Outfits"
const val HairStyles = "Hairstyles"

const val AllFeatures = "AllFeatures"

const val NEW = "new"
const val SOON = "soon"
const val NONE = "none"
/**
 * SOON is left out of this list.
 */
val availableBeautyTag = listOf(NEW, NONE)
