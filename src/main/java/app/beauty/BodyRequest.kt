package app.beauty

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * All three fields are required and non-null, unlike BeautyRequest.
 */
data class BodyRequest(
    @FieldAlias("file") val file: String,
    @FieldAlias("bodySeed") val bodySeed: Int,
    @FieldAlias("type") val type: String
)
