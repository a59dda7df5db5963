/*
 * Declares a PUT of a raw body to a full presigned URL, which upload-capable services gain by
 * inheritance.
 */
package api.service

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadApi {
    @PUT
    suspend fun uploadImage(
        @Url presignedUrl: String,
        @Body body: RequestBody
    ): Response<ResponseBody>
}
