/*
 * Gson maps the JSON keys url and path onto these fields, and a missing key leaves its field null.
 */
package app.texttoimage2

import com.google.gson.annotations.SerializedName

data class TextToImageData(
    @SerializedName("url")
    private val url: String? = null,

    @SerializedName("path")
    val path: String? = null
)
