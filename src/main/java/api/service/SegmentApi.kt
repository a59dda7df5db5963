/*
 * Declares Retrofit calls for segmentation: a presigned-link fetch, a POST of SegmentRequest
 * returning ResponseSegment, and the uploadImage PUT inherited from UploadApi.
 */
package api.service

import com.elrino.aigenerate.network.model.segment.ResponseSegment
import network.model.PresignedLink
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import app.segment.SegmentRequest

interface SegmentApi : UploadApi {

    @GET("/api/v5/segment/presigned-link")
    suspend fun getPresignedLink(): Response<PresignedLink>

    @POST("/api/v5/segment")
    suspend fun segment(@Body request: SegmentRequest): Response<ResponseSegment>
}
