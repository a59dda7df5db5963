package app.segment

import serialization.FieldAlias

/**
 * The single property maps to the field name "file" through FieldAlias.
 */
data class SegmentRequest(
    @FieldAlias("file")
    val file: String
)
