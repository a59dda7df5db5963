/*
 * Uploads the image at expandParams.file through ImageApiHandler and runs the outpainting request
 * with the uploaded image's url in place of the local path. It returns the downloaded result file
 * or an error result.
 */
package expand

import api.service.OutpaintingApi
import com.elrino.aigenerate.network.repository.expand.ExpandRepository
import imagehandler.ImageApiHandler
import network.response.NetworkResult
import outpainting.ExpandParams
import java.io.File

/**
 * Uploads the image of expandParams.file and asks the outpainting service to extend it.
 */
class ExpandRepositoryImpl(
    private val outPaintingService: OutpaintingApi,
    private val handlerApiWithImageRepo: ImageApiHandler
) : ExpandRepository {

    override suspend fun genExpandAi(expandParams: ExpandParams): NetworkResult<File, Throwable> {
        return handlerApiWithImageRepo.callApiWithImage(
            path = expandParams.file,
            provideDownloadLink = { outPaintingService.getPresignedLink() },
            extractUrl = { url ->
                val response = outPaintingService.outpaint(expandParams.copy(file = url))
                if (response.isSuccessful) {
                    // A successful response with no data url still yields a null result, which
                    // ImageApiHandler reports as error code 9999 instead of downloading.
                    NetworkResult.SuccessResult(response.body()?.data?.url)
                } else {
                    // A failed outpaint keeps its HTTP status as the code, not one of the
                    // handler's own codes.
                    NetworkResult.ErrorResult(Throwable(response.message()), response.code())
                }
            },
            featureName = "expand"
        )
    }
}
