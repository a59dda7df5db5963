/*
 * Gson model for a remove-object result's path and url.
 */
package app.removeobject

import com.google.gson.annotations.SerializedName

data class RemoveObjectData(
    @SerializedName("path") val path: String? = "",
    @SerializedName("url") val url: String = "",
)
