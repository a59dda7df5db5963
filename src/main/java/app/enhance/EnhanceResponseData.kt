/*
 * Both fields default to empty strings. path is nullable and url is not.
 */
package app.enhance

import com.google.gson.annotations.SerializedName

data class EnhanceResponseData(
    @SerializedName("path")
    val path: String? = "",
    @SerializedName("url")
    val url: String = "",
)
