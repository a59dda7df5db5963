package com.elrino.aigenerate.network.model.segment

import com.google.gson.annotations.SerializedName

/**
 * One detected object: its label, its box in image pixels and its outline points.
 */
data class SegmentationRequest(
    @SerializedName("className") val className: String?,
    @SerializedName("xLeft") val xLeft: Float,
    @SerializedName("yTop") val yTop: Float,
    @SerializedName("xRight") val xRight: Float,
    @SerializedName("yBottom") val yBottom: Float,
    @SerializedName("matrix") val matrix: List<SegmentPoint>
)

data class SegmentPoint(
    @SerializedName("x") val x: Float,
    @SerializedName("y") val y: Float
)
