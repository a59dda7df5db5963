/*
 * Restricts annotated String values to the NEW, SOON or NONE tag constants.
 */
package com.elrino.facemagic.model.home

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
@StringDef(value = [NEW, SOON, NONE])
annotation class BeautyTag
