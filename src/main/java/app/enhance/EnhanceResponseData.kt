package app.enhance

import com.google.gson.annotations.SerializedName as OoO0o_2

/**
 * Both fields default to empty strings; only path also accepts null.
 */
data class EnhanceResponseData(
    @OoO0o_2("path")
    val path: String? = "",
    @OoO0o_2("url")
    val url: String = "",
)
