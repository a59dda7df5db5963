/*
 * Holds process-wide ad state: an untyped event flow without replay, and a map of native-ad
 * configs by key.
 */
package ads

import app.nativead.NativeAdConfig
import kotlinx.coroutines.flow.MutableSharedFlow

object SharedAdState {
    val eventFlow = MutableSharedFlow<Any>()
    val adDataMap = hashMapOf<String, NativeAdConfig>()

    // Same map instance as adDataMap
    val adDataMapCopy = adDataMap
}
