/*
 * Runs object removal on the IO dispatcher through an image handler, which receives the source and
 * mask paths, a presigned-link call, and a callback. The callback posts the links as file and
 * mask, and a wrong link count or an HTTP failure becomes an ErrorResult.
 */
package repository.removeobject

import android.util.Size
import api.service.RemoveObjectApi
import app.removeobject.RemoveObjectRequest
import android.util.Log
import com.elrino.aigenerate.network.repository.removeobject.RemoveObjectRepository
import imagehandler.ImageApiHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.response.NetworkResult
import java.io.File

class RemoveObjectRepositoryImpl(
    private val removeObjectService: RemoveObjectApi,
    private val handlerApiWithImageRepo: ImageApiHandler
) : RemoveObjectRepository {
    override suspend fun removeObject(imageFile: File, maskFile: File, size: Size?): NetworkResult<File, Throwable> {
        return withContext(Dispatchers.IO) {
            handlerApiWithImageRepo.callApiWithImages(
                listOf(imageFile.absolutePath, maskFile.absolutePath),
                { removeObjectService.getPresignedLink() },
                { links ->
                    Log.d("", "links: $links")
                    // One uploaded link is expected per image: the source first, then the mask
                    if (links.size != 2) {
                        // Any count other than two, such as one or three, is reported with code
                        // 9999 instead of an HTTP status.
                        NetworkResult.ErrorResult(Throwable("Invalid response"), 9999)
                    } else {
                        val response = removeObjectService.removeObject(
                            RemoveObjectRequest(
                                file = links[0],
                                mask = links[1],
                            )
                        )
                        if (response.isSuccessful) {
                            // The URL is null if the body or its data is missing, yet it is still
                            // wrapped as a success.
                            NetworkResult.SuccessResult(response.body()?.data?.url)
                        } else {
                            // Non-2xx responses keep the raw error body text as the message, plus
                            // the HTTP status code.
                            NetworkResult.ErrorResult(
                                Throwable(response.errorBody()?.string()),
                                response.code()
                            )
                        }
                    }
                },
                "remove_object"
            )
        }
    }
}
