/*
 * Gson result that holds a nullable path and a url, both defaulting to empty strings.
 */
package app.clothes.model

import com.google.gson.annotations.SerializedName

data class ClothesResponseData(
    @SerializedName("path") val path: String? = "",
    @SerializedName("url") val url: String = ""
)
