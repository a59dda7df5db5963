/*
 * Builds an interceptor chain over the request's interceptors, starting at index 0 with the loader
 * as both loader and request, then runs it. The receiver argument is ignored, and isLast is set
 * only when a bitmap is given.
 */
package app.imageload

import android.graphics.Bitmap
import image.interceptor.RealInterceptorChain
import loader.Loader
import options.Options

internal class ExecuteMainCoroutine(
  private val loader: Loader,
  private val request: RealImageLoader,
  private val options: Options,
  private val scope: ImageLoader,
  private val bitmap: Bitmap?
) : suspend (Any?) -> Any? {
  
  override suspend operator fun invoke(receiver: Any?): Any? {
    val chain = RealInterceptorChain(
      loader = loader,
      interceptors = request.interceptors,
      index = 0,
      request = loader,
      options = options,
      scope = scope,
      isLast = bitmap != null
    )
    return chain.proceed(loader)
  }
}
