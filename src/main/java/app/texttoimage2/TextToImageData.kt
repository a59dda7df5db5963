package app.texttoimage2

import serialization.FieldAlias

/**
 * url is private, so code outside this class can read only path.
 */
data class TextToImageData(
    @FieldAlias("url")
    private val url: String? = null,

    @FieldAlias("path")
    val path: String? = null
)
