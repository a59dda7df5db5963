/*
 * Requests a try-on image on the IO dispatcher. It passes the person and clothing image paths, in
 * that order, to ImageApiHandler, along with a presigned-link getter from FittingApi, the key
 * "fitting" and a callback. The callback receives the presigned URLs, sends them with the cloth
 * type to applyFitting, and maps the HTTP response to a NetworkResult.
 */
package app.fitting

import api.service.FittingApi
import app.fitting2.FittingRequest
import android.util.Log
import com.elrino.aigenerate.network.repository.fitting.FittingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.response.NetworkResult
import imagehandler.ImageApiHandler
import java.io.File

class FittingRepositoryImpl(
    private val fittingServiceAI: FittingApi,
    private val handlerApiWithImageRepo: ImageApiHandler
) : FittingRepository {

    override suspend fun fittingImage(
        inputImagePath: String,
        clotheImagePath: String,
        clothType: String
    ): NetworkResult<File, Throwable> {
        return withContext(Dispatchers.IO) {
            Log.d("FittingRepository", "fittingImage inputImagePath: $inputImagePath, clotheImagePath: $clotheImagePath")
            handlerApiWithImageRepo.callApiWithImages(
                images = listOf(inputImagePath, clotheImagePath),
                getLink = { fittingServiceAI.getPresignedLink() },
                callApiPresigned = { presignedUrls ->
                    if (presignedUrls.size != 2) {
                        // The URL list must match the two images by position, so any other size
                        // returns an error with code 9999 without calling applyFitting.
                        return@callApiWithImages NetworkResult.ErrorResult( Throwable("Invalid response"), 9999)
                    }
                    val inputUrl = presignedUrls[0]
                    val clotheUrl = presignedUrls[1]
                    val res = fittingServiceAI.applyFitting(
                        request = FittingRequest(
                            inputImage = inputUrl,
                            clothImage = clotheUrl,
                            clothType = clothType
                        )
                    )
                    if (res.isSuccessful) {
                        // A success carries the body's data URL, which is null if the body or its
                        // data is absent.
                        NetworkResult.SuccessResult(res.body()?.data?.url)
                    } else {
                        // A failed response keeps the HTTP message and status code.
                        NetworkResult.ErrorResult(Throwable(res.message()), res.code())
                    }
                },
                keyS3 = "fitting"
            )
        }
    }
}
