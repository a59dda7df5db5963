/*
 * Declares Retrofit calls for the beauty service: a presigned-link fetch, two POSTs to one path,
 * and the uploadImage PUT inherited from UploadApi.
 */
package api.service

import app.beauty.BeautyRequest
import app.beauty.BeautyResponse
import app.beauty.BodyRequest
import network.model.PresignedLink
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BeautyApi2 : UploadApi {

    @POST("/api/v5/beauty")
    suspend fun beautify(@Body request: BeautyRequest): Response<BeautyResponse>

    @GET("/api/v5/beauty/presigned-link")
    suspend fun getPresignedLink(): Response<PresignedLink>

    /**
     * Same path as beautify; only the serialized body type differs.
     */
    @POST("/api/v5/beauty")
    suspend fun beautifyWithOptions(
        @Body request: BodyRequest,
    ): Response<BeautyResponse>
}
