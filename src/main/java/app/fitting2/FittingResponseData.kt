package app.fitting2

import com.google.gson.annotations.SerializedName as OoO0o_2

/**
 * path may be null; both fields default to an empty string.
 */
data class FittingResponseData(
    @OoO0o_2("path")
    val path: String? = "",

    @OoO0o_2("url")
    val url: String = ""
)
