/*
 * Runs body-beautify generation on the IO dispatcher and delegates upload and result handling to
 * ImageApiHandler. It passes the local file path and two suspend lambdas: one fetches a presigned
 * link, and the other sends the uploaded URL to the beauty service.
 */
package app.repository.bodybeautify

import api.service.BeautyApi2
import app.beauty.BodyRequest
import com.elrino.aigenerate.network.repository.bodybeautify.BodyBeautifyRepository
import network.response.NetworkResult
import imagehandler.ImageApiHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class BodyBeautifyRepositoryImpl(
    private val bodyBeautifyService: BeautyApi2,
    private val handlerApiWithImageRepo: ImageApiHandler
) : BodyBeautifyRepository {

    override suspend fun genBodyBeautifyImageAi(
        filePath: String,
        activeIndex: Int,
        backgroundUrl: String,
    ): NetworkResult<File, Throwable> {

        return withContext(Dispatchers.IO) {
            handlerApiWithImageRepo.callApiWithImage(
                path = filePath,
                { bodyBeautifyService.getPresignedLink() },
                { url ->
                    val request = BodyRequest(file = url, bodySeed = activeIndex, type = backgroundUrl)
                    val response = bodyBeautifyService.beautifyWithOptions(request)
                    if (response.isSuccessful) {
                        // A success with no body or URL still yields SuccessResult(null), while a
                        // failed HTTP status throws with the response message.
                        val imageUrl = response.body()?.data?.url
                        NetworkResult.SuccessResult(imageUrl)
                    } else throw Exception(response.message())
                },
                featureName = "face_beauty"
            )
        }
    }
}
