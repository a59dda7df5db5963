package app.segment

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * The single property maps to the field name "file" through FieldAlias.
 */
data class SegmentRequest(
    @FieldAlias("file")
    val file: String
)
