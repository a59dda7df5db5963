/*
 * Gson request body for clothes generation, where file, prompt, style and contentStyle are all
 * non-null strings.
 */
package app.clothes.model

import com.google.gson.annotations.SerializedName

data class ClothesRequest(
    @SerializedName("file") val file: String,
    @SerializedName("prompt") val prompt: String,
    @SerializedName("style") val style: String,
    @SerializedName("contentStyle") val contentStyle: String,
)
