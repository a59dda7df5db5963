package app.clothes.model

import com.google.gson.annotations.SerializedName as OoO0o_2

/**
 * Missing keys fall back to empty strings; only path may be null.
 */
data class ClothesResponseData(
    @OoO0o_2("path") val path: String? = "",
    @OoO0o_2("url") val url: String = ""
)
