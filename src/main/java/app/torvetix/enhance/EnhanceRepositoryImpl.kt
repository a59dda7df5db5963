/*
 * Runs an image enhancement on the IO dispatcher through a shared image API handler. The handler
 * gets the local path, a lambda that fetches a presigned link from the enhance service, and a
 * lambda that sends a path to the enhance endpoint and turns the HTTP response into a
 * NetworkResult.
 */
package app.torvetix.enhance

import api.service.ImageEnhanceApi
import imagehandler.ImageApiHandler
import app.enhance.EnhanceRequest
import com.elrino.aigenerate.network.repository.enhance.EnhanceRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.response.NetworkResult

internal class EnhanceRepositoryImpl(
    val enhanceServiceAI: ImageEnhanceApi,
    val handlerApiWithImageRepo: ImageApiHandler,
) : EnhanceRepository {

    /**
     * The File result is whatever callApiWithImage returns; this method only supplies the inputs
     * and the dispatcher.
     */
    override suspend fun genEnhanceImageAi(imagePath: String): NetworkResult<File, Throwable> =
        withContext(Dispatchers.IO) {
            handlerApiWithImageRepo.callApiWithImage(
                path = imagePath,
                provideDownloadLink = { enhanceServiceAI.getPresignedLink() },
                extractUrl = { path ->
                    val response = enhanceServiceAI.enhanceImage(
                        EnhanceRequest(path)
                    )
                    if (response.isSuccessful) {
                        // The success result can hold a null URL if the body, its data or its url
                        // is missing.
                        NetworkResult.SuccessResult(response.body()?.data?.url)
                    } else {
                        // A non-2xx response becomes an error holding the HTTP status message and
                        // code.
                        NetworkResult.ErrorResult(Throwable(response.message()), response.code())
                    }
                },
                featureName = "enhance"
            )
        }
}
