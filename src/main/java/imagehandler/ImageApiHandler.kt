package imagehandler

import api.service.UploadApi
import com.elrino.aigenerate.utils.FileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.model.PresignedLink
import network.response.NetworkResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.io.File
import java.net.SocketTimeoutException
import java.net.URL

/**
 * The steps every AI image feature shares: ask the service for a presigned link, upload the image
 * to it (PUT to the link's path), run the feature's request with the uploaded image's url, and
 * download the result image into the feature's cache folder.
 *
 * Error codes: 1004 link request failed, 1003 upload failed, 1002 socket timeout, 9999 any other
 * throwable; a failed feature request keeps its own result.
 */
class ImageApiHandler(private val uploadApi: UploadApi) {

    suspend fun callApiWithImage(
        path: String,
        provideDownloadLink: suspend () -> Response<PresignedLink>,
        extractUrl: suspend (String) -> NetworkResult<String?, Throwable>,
        featureName: String
    ): NetworkResult<File, Throwable> {
        return callApiWithImages(
            images = listOf(path),
            getLink = provideDownloadLink,
            callApiPresigned = { urls -> extractUrl(urls[0]) },
            keyS3 = featureName
        )
    }

    suspend fun callApiWithImages(
        images: List<String>,
        getLink: suspend () -> Response<PresignedLink>,
        callApiPresigned: suspend (List<String>) -> NetworkResult<String?, Throwable>,
        keyS3: String
    ): NetworkResult<File, Throwable> = withContext(Dispatchers.IO) {
        try {
            val urls = mutableListOf<String>()
            for (image in images) {
                val responseLink = getLink()
                val link = responseLink.body()?.data
                if (!responseLink.isSuccessful || link == null) {
                    return@withContext NetworkResult.ErrorResult(
                        Throwable(responseLink.message().ifEmpty { "get link error ${responseLink.code()}" }),
                        1004
                    )
                }
                val pushed = pushImageToServer(link.path, image, keyS3)
                if (pushed is NetworkResult.ErrorResult) {
                    return@withContext NetworkResult.ErrorResult(pushed.error, 1003)
                }
                urls.add(link.url)
            }
            when (val result = callApiPresigned(urls)) {
                is NetworkResult.SuccessResult -> {
                    val resultUrl = result.data
                        ?: return@withContext NetworkResult.ErrorResult(Throwable("unknown_error_message"), 9999)
                    NetworkResult.SuccessResult(downloadToCache(resultUrl, keyS3))
                }
                is NetworkResult.ErrorResult -> NetworkResult.ErrorResult(result.error, result.code)
            }
        } catch (e: SocketTimeoutException) {
            NetworkResult.ErrorResult(e, 1002)
        } catch (e: Throwable) {
            NetworkResult.ErrorResult(e, 9999)
        }
    }

    /**
     * Uploads the image at fileName, prepared in the shareContent cache folder, to the presigned
     * path.
     */
    suspend fun pushImageToServer(
        path: String,
        fileName: String,
        shareContent: String
    ): NetworkResult<String, Throwable> = withContext(Dispatchers.IO) {
        val file = File(FileHelper.preProcessingPath(fileName, shareContent))
        val type = if (file.extension.lowercase() == "png") "image/png" else "image/jpeg"
        val response = uploadApi.uploadImage(path, file.asRequestBody(type.toMediaTypeOrNull()))
        if (response.isSuccessful) {
            NetworkResult.SuccessResult("Success")
        } else {
            NetworkResult.ErrorResult(Throwable(response.message()), response.code())
        }
    }

    private fun downloadToCache(url: String, folderName: String): File {
        val output = File(FileHelper.getFolderInCache(folderName), "result_${System.currentTimeMillis()}.jpg")
        URL(url).openStream().use { input ->
            output.outputStream().use { input.copyTo(it) }
        }
        return output
    }
}
