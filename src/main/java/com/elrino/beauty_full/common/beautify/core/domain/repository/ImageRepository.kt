/*
 * Contract for suspending image downloads; each returns a nullable String, and the internal
 * variant also takes a Context.
 */
package com.elrino.beauty_full.common.beautify.core.domain.repository

import android.content.Context

interface ImageRepository {
    suspend fun downloadImage(url: String): String?
    suspend fun downloadImageToInternal (url: String,context: Context): String?
}
