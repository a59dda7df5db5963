package app.removeobject

import json.FieldAlias

/**
 * Request body; JSON keys "file" and "mask" match the property names.
 */
data class RemoveObjectRequest(
    @FieldAlias("file") val file: String,
    @FieldAlias("mask") val mask: String,
)
