package com.elrino.aigenerate.network.model.segment

import com.google.gson.annotations.SerializedName

/**
 * The objects the segment service found in the uploaded image.
 */
data class ResponseSegment(
    @SerializedName("data") val data: List<SegmentationRequest>
)
