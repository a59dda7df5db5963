package com.elrino.aigenerate.network.model.texttoimage

import com.google.gson.annotations.SerializedName

/**
 * Body of the text-to-image request.
 */
data class TextToImageOptions(
    @SerializedName("prompt") val prompt: String
)
