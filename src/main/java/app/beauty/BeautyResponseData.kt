package app.beauty

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Both fields default to empty; only path may also arrive as null.
 */
data class BeautyResponseData(
    @FieldAlias("path") val path: String? = "",
    @FieldAlias("url") val url: String = ""
)
