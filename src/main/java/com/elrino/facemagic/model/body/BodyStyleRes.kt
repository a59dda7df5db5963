/*
 * Marker annotation retained only in source; it lists no allowed values.
 */
package com.elrino.facemagic.model.body

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class BodyStyleRes
