/*
 * Result fields: the path may be null, and both default to empty strings.
 */
package app.beauty

import com.google.gson.annotations.SerializedName

data class BeautyResponseData(
    @SerializedName("path") val path: String? = "",
    @SerializedName("url") val url: String = ""
)
