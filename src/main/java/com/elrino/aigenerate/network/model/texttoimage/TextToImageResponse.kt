/*
 * Text-to-image answer; data is null when the response omits it.
 */
package com.elrino.aigenerate.network.model.texttoimage

import app.texttoimage2.TextToImageData
import com.google.gson.annotations.SerializedName

data class TextToImageResponse(
    @SerializedName("data") val data: TextToImageData? = null
)
