/*
 * Declares Retrofit calls for fitting: a presigned-link fetch, the fitting POST, and the
 * uploadImage PUT inherited from UploadApi.
 */
package api.service

import app.fitting2.FittingRequest
import app.fitting2.FittingResponse
import network.model.PresignedLink
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FittingApi : UploadApi {

    @GET("/api/v5/fitting/presigned-link")
    suspend fun getPresignedLink(): Response<PresignedLink>

    @POST("/api/v5/fitting")
    suspend fun applyFitting(@Body request: FittingRequest): Response<FittingResponse>
}
