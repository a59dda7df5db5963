/*
 * Builds an ErrorResult for a failed image request, choosing which image to show and keeping the
 * cause.
 */
package app.io

import coil3.request.NullRequestDataException
import imaging.ErrorResult
import imaging.ImageRequest

object RequestErrorHandler {
  object NullResolver : (ImageRequest) -> Any? {
    override fun invoke(imageRequest: ImageRequest): Nothing? = null
  }

  fun resolveError(request: ImageRequest, e: Throwable): ErrorResult {
    // Null request data prefers the fallback image, from the request and then its defaults, before
    // the error image. Other failures use only the error image.
    val resolver = if (e is NullRequestDataException) {
      request.fallback(request)
        ?: request.defaults.fallback(request)
        ?: request.error(request)
        ?: request.defaults.error(request)
    } else {
      request.error(request) ?: request.defaults.error(request)
    }
    return ErrorResult(
      image = resolver,
      request = request,
      throwable = e,
    )
  }
}
