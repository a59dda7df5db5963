/*
 * Contract for segmenting an image file, returning a ResponseSegment on success or a Throwable on
 * failure.
 */
package com.elrino.aigenerate.network.repository.segmentation

import com.elrino.aigenerate.network.model.segment.ResponseSegment

import java.io.File

import network.response.NetworkResult

interface SegmentationRepository {
    suspend fun getSegmentObject(
        image: File
    ): NetworkResult<ResponseSegment, Throwable>
}
