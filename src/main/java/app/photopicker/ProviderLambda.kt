/*
 * Type 0 builds a storage permission checker for the fragment's activity. Any other type calls the
 * target as a function with ShareMode.Default.
 */
package app.photopicker

import app.photopicker.ads.StoragePermissionChecker
import app.share.ShareMode

class ProviderLambda(private val target: Any?, private val type: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (type) {
            0 -> StoragePermissionChecker((target as PickPhotoFragment).requireActivity())
            else -> {
                (target as (ShareMode) -> Unit)(ShareMode.Default)
                Unit
            }
        }
}
