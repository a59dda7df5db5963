/*
 * Keeps the locals of RealImageLoader.executeMain across suspensions. When the awaited result
 * arrives, invokeSuspend stores it and re-enters executeMain with this object, so execution
 * carries on from the saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.imageload

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import loader.CacheKey
import loader.Loader

// Saved state of RealImageLoader.executeMain between suspensions.
internal class ExecuteMainContinuation(
  val owner: RealImageLoader,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  
  var label = 0
  var loader: Loader? = null
  var cacheKey: CacheKey? = null
  var result: Any? = null
  var bitmap: Bitmap? = null
  var scope: ImageLoader? = null
  var request: RealImageLoader? = null
  
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // The sign bit marks this call as a resumption of saved state.
    label = label or Integer.MIN_VALUE
    // Null and 0 are passed because the state comes from this continuation.
    return RealImageLoader.executeMain(owner, null, 0, this)
  }
}
