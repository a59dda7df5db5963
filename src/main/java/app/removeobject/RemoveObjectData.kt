package app.removeobject

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * path is nullable but defaults to empty; url is never null.
 */
data class RemoveObjectData(
    @FieldAlias("path") val path: String? = "",
    @FieldAlias("url") val url: String = "",
)
