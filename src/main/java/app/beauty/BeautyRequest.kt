/*
 * Request body with Gson field names: a required file string, three optional integer levels, an
 * optional lip colour, and three optional on/off toggles.
 */
package app.beauty

import com.google.gson.annotations.SerializedName

data class BeautyRequest(
    @SerializedName("file") val file: String,
    @SerializedName("eyes") val eyes: Int?,
    @SerializedName("vLine") val vLine: Int?,
    @SerializedName("smile") val smile: Int?,
    @SerializedName("lipsColor") val lipsColor: String?,
    @SerializedName("teethWhitening") val teethWhitening: Boolean?,
    @SerializedName("smooth") val smooth: Boolean?,
    @SerializedName("denoise") val denoise: Boolean?
)
