/*
 * Uses kind to choose an action. Kind 0 wraps the fragment's native ads config in AdsConfigHolder,
 * or yields null when that config is null. Any other kind calls owner as a ShareMode callback with
 * Messenger.
 */
package app.photopicker

import app.photopicker.ads.AdsConfigHolder
import app.share.ShareMode

class PickPhotoSupplier(
    private val owner: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val o = owner
        return when (kind) {
            0 -> (o as PhotoFolderFragment).getModuleConfig2().nativeAdsConfig?.let {
                AdsConfigHolder(
                    it
                )
            }
            else -> {
                val shareMode = ShareMode.Messenger
                (o as (ShareMode) -> Unit).invoke(shareMode)
            }
        }
    }
}
