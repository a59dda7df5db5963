package app.removeobject

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Request body; JSON keys "file" and "mask" match the property names.
 */
data class RemoveObjectRequest(
    @FieldAlias("file") val file: String,
    @FieldAlias("mask") val mask: String,
)
