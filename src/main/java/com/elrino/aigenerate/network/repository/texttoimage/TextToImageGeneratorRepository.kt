/*
 * Contract for text-to-image generation from TextToImageOptions; unlike the other repositories it
 * returns a nullable String, not a NetworkResult.
 */
package com.elrino.aigenerate.network.repository.texttoimage

import com.elrino.aigenerate.network.model.texttoimage.TextToImageOptions

interface TextToImageGeneratorRepository {
    suspend fun generateImageFromText(options: TextToImageOptions): String?
}
