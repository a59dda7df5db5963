/*
 * Segments objects in an image file through a remote service in three network steps run on the IO
 * dispatcher: fetch a presigned upload link, push the file to the link's path through
 * ImageApiHandler, then request segmentation for the link's url. Each failure comes back as a
 * NetworkResult.ErrorResult with its own code instead of being thrown: 1004 for the link, 1003 for
 * the upload, the HTTP code for the segment call, 1002 for a socket timeout and 9999 for any other
 * throwable.
 */
package app.segmentation

import api.service.SegmentApi
import app.error.ErrorDetails
import imagehandler.ImageApiHandler
import app.segment.SegmentRequest
import android.util.Log
import com.elrino.aigenerate.network.model.segment.ResponseSegment
import com.elrino.aigenerate.network.repository.segmentation.SegmentationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.response.NetworkResult
import java.io.File
import java.net.SocketTimeoutException

class SegmentationRepositoryImpl(
    private val segmentationServiceAI: SegmentApi,
    private val handlerApiWithImageRepo: ImageApiHandler
) : SegmentationRepository {

    // Gets an upload link, uploads the image, then asks the service to segment it.
    override suspend fun getSegmentObject(file: File): NetworkResult<ResponseSegment, Throwable> {
        return withContext(Dispatchers.IO) {
            try {
                val responseLink = segmentationServiceAI.getPresignedLink()
                if (!responseLink.isSuccessful) {
                    Log.d("", "link: ${responseLink.message()}")
                    // A failed link stops here, before any upload; an empty status message is
                    // replaced by one built from the HTTP code and the error body.
                    val message = responseLink.message().ifEmpty {
                        "get link error ${responseLink.code()}\n ${responseLink.errorBody()?.string()}"
                    }
                    return@withContext NetworkResult.ErrorResult(ErrorDetails(message), 1004)
                }

                val data = responseLink.body()?.data
                // A missing body or data yields an empty path and url, which are still passed on
                // to the upload and segment calls.
                val path = data?.path ?: ""
                val url = data?.url ?: ""

                val responsePushImage = handlerApiWithImageRepo.pushImageToServer(
                    path = path,
                    fileName = file.absolutePath,
                    shareContent = "remove_object"
                )

                // Any result other than success aborts with 1003; its error is kept only if it is
                // an ErrorResult holding a Throwable, otherwise a Throwable with the message
                // Unknown error is returned.
                if (responsePushImage !is NetworkResult.SuccessResult<*>) {
                    Log.d("", "responsePushImage: $responsePushImage")
                    val throwable =
                        (responsePushImage as? NetworkResult.ErrorResult<*>)?.error as? Throwable
                            ?: Throwable("Unknown error")
                    return@withContext NetworkResult.ErrorResult(throwable, 1003)
                }
                val responseAutoMask = segmentationServiceAI.segment(SegmentRequest(url))
                // Success needs both a successful response and a non-null body; otherwise the
                // error carries the response message and its HTTP code.
                return@withContext if (responseAutoMask.isSuccessful && responseAutoMask.body() != null) {
                    NetworkResult.SuccessResult(data = responseAutoMask.body())
                } else {
                    Log.d("", "responsePushImage: $responsePushImage")
                    NetworkResult.ErrorResult(
                        Throwable(responseAutoMask.message()), responseAutoMask.code()
                    )
                }
            } catch (e: SocketTimeoutException) {
                // Timeouts are caught before the general Throwable catch, so they get 1002 rather
                // than 9999.
                NetworkResult.ErrorResult(e, 1002)
            } catch (e: Throwable) {
                Log.d("", e.stackTraceToString())
                NetworkResult.ErrorResult(e, 9999)
            }
        }
    }
}
