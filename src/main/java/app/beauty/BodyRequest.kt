/*
 * Gson request body with a file, an integer body seed and a type, all required.
 */
package app.beauty

import com.google.gson.annotations.SerializedName

data class BodyRequest(
    @SerializedName("file") val file: String,
    @SerializedName("bodySeed") val bodySeed: Int,
    @SerializedName("type") val type: String
)
