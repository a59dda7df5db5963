/*
 * Declares Retrofit calls for outpainting: a presigned-link fetch, a POST sending ExpandParams,
 * and the uploadImage PUT inherited from UploadApi.
 */
package api.service

import network.model.PresignedLink
import outpainting.ExpandParams
import outpainting.ExpandResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface OutpaintingApi : UploadApi {

    @GET("/api/v5/image-outpainting/presigned-link")
    suspend fun getPresignedLink(): Response<PresignedLink>

    @POST("/api/v5/image-outpainting")
    suspend fun outpaint(@Body request: ExpandParams): Response<ExpandResponse>
}
