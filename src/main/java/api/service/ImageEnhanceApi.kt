/*
 * Declares Retrofit calls for image enhancement: a presigned-link fetch, the enhance POST, and the
 * uploadImage PUT inherited from UploadApi, all wrapped in Response so callers check status
 * themselves.
 */
package api.service

import app.enhance.EnhanceRequest
import app.enhance.EnhanceResponse
import network.model.PresignedLink
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ImageEnhanceApi : UploadApi {
    @GET("/api/v5/image-enhance/presigned-link")
    suspend fun getPresignedLink(): Response<PresignedLink>

    @POST("/api/v5/image-enhance")
    suspend fun enhanceImage(
        @Body request: EnhanceRequest
    ): Response<EnhanceResponse>
}
