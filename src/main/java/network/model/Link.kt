/*
 * Pairs a URL with a path, read from JSON keys "url" and "path".
 */
package network.model

import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("url") val url: String,
    @SerializedName("path") val path: String
)
