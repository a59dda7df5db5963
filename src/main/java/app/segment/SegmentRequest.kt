package app.segment

import com.google.gson.annotations.SerializedName

/**
 * The single property maps to the field name "file" through SerializedName.
 */
data class SegmentRequest(
    @SerializedName("file")
    val file: String
)
