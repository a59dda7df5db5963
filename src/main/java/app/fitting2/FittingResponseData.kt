/*
 * Fitting result payload; path is nullable, and both fields default to empty strings when built in
 * code.
 */
package app.fitting2

import com.google.gson.annotations.SerializedName

data class FittingResponseData(
    @SerializedName("path")
    val path: String? = "",

    @SerializedName("url")
    val url: String = ""
)
