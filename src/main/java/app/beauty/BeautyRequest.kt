package app.beauty

import com.google.gson.annotations.SerializedName as FieldAlias

/**
 * Only file is non-null; each adjustment may be null but must be passed.
 */
data class BeautyRequest(
    @FieldAlias("file") val file: String,
    @FieldAlias("eyes") val eyes: Int?,
    @FieldAlias("vLine") val vLine: Int?,
    @FieldAlias("smile") val smile: Int?,
    @FieldAlias("lipsColor") val lipsColor: String?,
    @FieldAlias("teethWhitening") val teethWhitening: Boolean?,
    @FieldAlias("smooth") val smooth: Boolean?,
    @FieldAlias("denoise") val denoise: Boolean?
)
