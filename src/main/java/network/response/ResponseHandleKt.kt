/*
 * Turns Retrofit's callback-based enqueue into suspend functions that return a NetworkResult
 * instead of throwing. Each extension suspends on a cancellable continuation, resumes it from
 * whichever Retrofit callback fires, and wraps the whole wait in a 30-second timeout. Transport
 * failures, non-2xx responses and empty bodies each become an ErrorResult, and only a 2xx response
 * with a non-null body becomes a SuccessResult holding the full Response. The two functions differ
 * only in the body type they handle.
 */
package network.response

import com.elrino.aigenerate.network.model.segment.ResponseSegment
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The first callback to fire decides the result, and if neither fires within the limit the result
 * is an error with code 1002.
 */
suspend fun Call<ResponseSegment?>.enqueueCallSegmentResult(): NetworkResult<Response<ResponseSegment?>, Nothing> {
    // withTimeoutOrNull gives null only when the limit elapses, because every value resumed inside
    // is non-null; that null falls through to the elvis branch at the end.
    return withTimeoutOrNull(30.seconds) {
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { this@enqueueCallSegmentResult.cancel() }
            enqueue(object : Callback<ResponseSegment?> {
                override fun onFailure(call: Call<ResponseSegment?>, t: Throwable) {
                    // Failures with no HTTP response carry the fixed code 9999 instead of a
                    // status.
                    continuation.resume(NetworkResult.ErrorResult(t, 9999))
                }

                override fun onResponse(
                    call: Call<ResponseSegment?>,
                    response: Response<ResponseSegment?>
                ) {
                    if (!response.isSuccessful) {
                        // The error body text becomes the throwable's message, or null when there
                        // is no error body, and the real status is kept, so a 404 gives
                        // ErrorResult with code 404.
                        continuation.resume(
                            NetworkResult.ErrorResult(
                                Throwable(response.errorBody()?.string()),
                                response.code()
                            )
                        )
                        return
                    }

                    // A 2xx response with no body, such as a 204, is still reported as an error
                    // with its status code.
                    if (response.body() == null) {
                        continuation.resume(
                            NetworkResult.ErrorResult(
                                Throwable("unknown_error_message"),
                                response.code()
                            )
                        )
                        return
                    }
                    // The whole Response is wrapped, not just the body, so callers can still read
                    // headers and the status.
                    continuation.resume(NetworkResult.SuccessResult(response))
                }
            })
        }
    }
        // No answer within the time limit
        ?: return NetworkResult.ErrorResult(Throwable("error_time_out_message"), 1002)
}

/**
 * Follows the same flow as enqueueCallSegmentResult for a raw ResponseBody, which the caller
 * receives unread inside the Response.
 */
suspend fun Call<ResponseBody>.enqueueCallResult(): NetworkResult<Response<ResponseBody>, Nothing> {
    return withTimeoutOrNull(30.seconds) {
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { this@enqueueCallResult.cancel() }
            enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    continuation.resume(NetworkResult.ErrorResult(t, 9999))
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (!response.isSuccessful) {
                        continuation.resume(
                            NetworkResult.ErrorResult(
                                Throwable(
                                    response.errorBody()?.string()
                                ), response.code()
                            )
                        )
                        return
                    }

                    if (response.body() == null) {
                        continuation.resume(
                            NetworkResult.ErrorResult(
                                Throwable("unknown_error_message"),
                                response.code()
                            )
                        )
                        return
                    }
                    continuation.resume(NetworkResult.SuccessResult(response))
                }
            })
        }
    }
        // No answer within the time limit
        ?: return NetworkResult.ErrorResult(Throwable("error_time_out_message"), 1002)
}
