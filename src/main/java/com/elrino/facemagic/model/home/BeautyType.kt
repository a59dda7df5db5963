/*
 * Limits annotated Strings to four beauty type constants; AllFeatures is not among them.
 */
package com.elrino.facemagic.model.home

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
@StringDef(value = [BeautifulFace, BodyContouring, HairStyles, OutFits])
annotation class BeautyType
