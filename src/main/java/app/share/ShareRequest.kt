/*
 * Holds a mutable share mode and an optional URI. It also exposes a CommonConfig unwrapped from
 * the lazy holder that AdLogger returns.
 */
package app.share

import android.net.Uri
import config.CommonConfig
import holder.LazyHolder
import provider.AdLogger

class ShareRequest(
  var mode: ShareMode,
  val uri: Uri?
) {
  
  class ModeHolder {
    val mode: ShareMode = ShareMode.Default
  }
  
  @JvmField
  val serviceLazy: Any = AdLogger.lazyInstance(CommonConfig::class.java)
  
  val service: CommonConfig
    get() = (serviceLazy as LazyHolder<*>).value as CommonConfig
  
}
