/*
 * Declares Retrofit calls for text-to-image generation and raw image download, returning bodies
 * directly so non-2xx statuses throw.
 */
package api.service

import com.elrino.aigenerate.network.model.texttoimage.TextToImageOptions
import com.elrino.aigenerate.network.model.texttoimage.TextToImageResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ImageApi {
    @POST("/api/v5/premium/text-2-image")
    suspend fun generateImageFromText(@Body options: TextToImageOptions): TextToImageResponse

    /**
     * The url argument is the whole request target.
     */
    @GET
    suspend fun downloadImage(@Url url: String): ResponseBody
}
