/*
 * Declares Retrofit calls for clothes changing: a presigned-link fetch, the change POST, the
 * inherited uploadImage PUT, and the inherited getTimestamp call.
 */
package api.service

import app.clothes.model.ClothesChangingResponse
import app.clothes.model.ClothesRequest
import network.model.PresignedLink
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ClothesChangingApi : TimeStampApi, UploadApi {

    @GET("/api/v5/clothes-changing/presigned-link")
    suspend fun getPresignedLink(): Response<PresignedLink>

    @POST("/api/v5/clothes-changing")
    suspend fun changeClothes(@Body request: ClothesRequest): Response<ClothesChangingResponse>
}
