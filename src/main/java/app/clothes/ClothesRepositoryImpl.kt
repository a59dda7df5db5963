/*
 * Implements the clothes repository over a remote API and an image handler. genClothesChangingAi
 * gives the handler the local path, a lambda that fetches a presigned link, and a lambda that
 * turns the returned URL into a ClothesRequest and calls changeClothes. getPreSignedLink and
 * pushImageToServer make their calls on the IO dispatcher. They turn any unsuccessful response
 * into an ErrorResult that carries the HTTP code.
 */
package app.clothes

import api.service.ClothesChangingApi
import app.clothes.model.ClothesRequest
import com.elrino.aigenerate.network.repository.clothes.ClothesRepository
import com.elrino.aigenerate.utils.FileHelper
import network.model.Link
import network.response.NetworkResult
import imagehandler.ImageApiHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ClothesRepositoryImpl constructor(
    private val clothesServiceAI: ClothesChangingApi,
    private val handlerApiWithImageRepo: ImageApiHandler
) :
    ClothesRepository {

    /**
     * The parameters map to request fields as follows: bonePose becomes prompt, textDescribe
     * becomes style and decLevel becomes contentStyle.
     */
    override suspend fun genClothesChangingAi(
        pathStr:String,
        bonePose:String,
        textDescribe:String,
        decLevel:String
    ): NetworkResult<File, Throwable> {
        val nameFeature="clothes"
        val result = handlerApiWithImageRepo.callApiWithImage(
            path = pathStr,
            provideDownloadLink = {
                clothesServiceAI.getPresignedLink()
            },
            extractUrl = { downloadUrl ->
                val request = ClothesRequest(
                    file = downloadUrl,
                    prompt = bonePose,
                    style = textDescribe,
                    contentStyle = decLevel
                )
                val response = clothesServiceAI.changeClothes(request)
                if (response.isSuccessful) {
                    // The URL may be null if the body, its data or its url is missing, and
                    // SuccessResult then holds null.
                    NetworkResult.SuccessResult(response.body()?.data?.url)
                } else {
                    // A failed call throws with the HTTP message instead of returning an
                    // ErrorResult.
                    throw Exception(response.message())
                }
            },
            featureName = nameFeature
        )
        return result
    }

    override suspend fun getPreSignedLink(): NetworkResult<Link, Throwable> {
        return withContext(Dispatchers.IO) {
            val result = clothesServiceAI.getPresignedLink()
            // The body is checked for null first, so the !! on the next line cannot fail.
            if (result.isSuccessful && result.body() != null) {
                NetworkResult.SuccessResult(result.body()!!.data)
            } else {
                // The message is a fixed "Error", so the HTTP code is the only detail.
                NetworkResult.ErrorResult(error = Throwable("Error"), code = result.code())
            }
        }
    }

    override suspend fun pushImageToServer(
        downloadUrl: String,
        path: String
    ): NetworkResult<String, Throwable> {
        return withContext(Dispatchers.IO) {
            // The path is preprocessed with the "clothes" tag before the file is opened.
            val pathImage = FileHelper.preProcessingPath(path, "clothes")
            val file = File(pathImage)
            // The check ignores case, so "a.JPG" gives image/jpeg. Any other extension throws out
            // of withContext instead of returning an ErrorResult.
            val type = when (file.extension.lowercase()) {
                "jpg", "jpeg" -> "image/jpeg"
                "png" -> "image/png"
                else -> throw IllegalArgumentException("Only PNG or JPG files are supported")
            }
            val fileRequestBody = file.asRequestBody(type.toMediaTypeOrNull())
            val result = clothesServiceAI.uploadImage(downloadUrl, fileRequestBody)
            if (result.isSuccessful) {
                // A fixed "Success" is returned, and the response body is not read.
                NetworkResult.SuccessResult("Success")
            } else {
                NetworkResult.ErrorResult(error = Throwable("Error"), code = result.code())
            }
        }
    }
}
