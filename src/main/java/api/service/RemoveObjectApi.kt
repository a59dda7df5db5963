/*
 * Declares Retrofit calls for object removal: a presigned-link fetch, the removal POST, and the
 * uploadImage PUT inherited from UploadApi, with results wrapped in Response.
 */
package api.service

import network.model.PresignedLink
import app.removeobject.RemoveObjectRequest
import app.removeobject.RemoveObjectResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RemoveObjectApi : UploadApi {

    @GET("/api/v5/remove-object/presigned-link")
    suspend fun getPresignedLink(): Response<PresignedLink>

    @POST("/api/v5/remove-object")
    suspend fun removeObject(@Body request: RemoveObjectRequest): Response<RemoveObjectResponse>
}
