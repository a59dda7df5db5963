package app.removeobject

import json.FieldAlias

/**
 * path is nullable but defaults to empty; url is never null.
 */
data class RemoveObjectData(
    @FieldAlias("path") val path: String? = "",
    @FieldAlias("url") val url: String = "",
)
