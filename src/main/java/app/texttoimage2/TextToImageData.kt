package app.texttoimage2

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * url is private, so code outside this class can read only path.
 */
data class TextToImageData(
    @FieldAlias("url")
    private val url: String? = null,

    @FieldAlias("path")
    val path: String? = null
)
