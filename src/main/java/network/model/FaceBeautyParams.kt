/*
 * Holds an origin image path plus optional face-edit settings, each nullable and so may be left
 * unset.
 */
package network.model

data class FaceBeautyParams(
    val pathImageOrigin: String,
    val eyes: Int?,
    val vLine: Int?,
    val lipsColor: String?,
    val smile: Int?,
    val teethWhitening: Boolean?,
    val smooth: Boolean?,
    val denoise: Boolean?
)
