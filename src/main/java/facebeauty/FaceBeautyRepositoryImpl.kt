/*
 * Uploads the image at pathImageOrigin through ImageApiHandler and sends one beauty request
 * carrying the uploaded image's url together with every effect value from the params. It returns
 * the result file that the handler downloaded, or an error result.
 */
package facebeauty

import api.service.BeautyApi2
import app.beauty.BeautyRequest
import com.elrino.aigenerate.network.repository.facebeauty.FaceBeautyRepository
import imagehandler.ImageApiHandler
import network.model.FaceBeautyParams
import network.response.NetworkResult
import java.io.File

/**
 * Uploads the original image and asks the beauty service for the chosen face effects.
 */
class FaceBeautyRepositoryImpl(
    private val faceBeautyService: BeautyApi2,
    private val handlerApiWithImageRepo: ImageApiHandler
) : FaceBeautyRepository {

    override suspend fun getFaceBeautyAi(faceBeautyParams: FaceBeautyParams): NetworkResult<File, Throwable> {
        // featureName becomes the handler's cache key: it names the folder used to prepare the
        // upload and the folder the downloaded result is written to.
        return handlerApiWithImageRepo.callApiWithImage(
            path = faceBeautyParams.pathImageOrigin,
            provideDownloadLink = { faceBeautyService.getPresignedLink() },
            extractUrl = { url ->
                val response = faceBeautyService.beautify(
                    BeautyRequest(
                        file = url,
                        eyes = faceBeautyParams.eyes,
                        vLine = faceBeautyParams.vLine,
                        smile = faceBeautyParams.smile,
                        lipsColor = faceBeautyParams.lipsColor,
                        teethWhitening = faceBeautyParams.teethWhitening,
                        smooth = faceBeautyParams.smooth,
                        denoise = faceBeautyParams.denoise
                    )
                )
                if (response.isSuccessful) {
                    // A null data url still counts as success here; ImageApiHandler then turns it
                    // into error code 9999.
                    NetworkResult.SuccessResult(response.body()?.data?.url)
                } else {
                    // The HTTP status code and message pass through unchanged to the caller.
                    NetworkResult.ErrorResult(Throwable(response.message()), response.code())
                }
            },
            featureName = "face_beauty"
        )
    }
}
