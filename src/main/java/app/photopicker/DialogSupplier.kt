/*
 * A zero-argument function that uses kind to choose an action and casts owner to match. Kind 0
 * builds a PhotoAdapter for a PhotoFolderFragment. Kind 1 returns a dialog's resolved UI config.
 * Any other kind calls owner as a ShareMode callback with Facebook.
 */
package app.photopicker

import app.gallery.folder.PhotoAdapter
import app.share.ShareMode
import com.elrino.beauty_full.common.beautify.core.ui.common.dialog.base.BaseDialogFragment

class DialogSupplier(
    private val owner: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val o = owner
        return when (kind) {
            0 -> {
                val f = o as PhotoFolderFragment
                val context = f.requireContext()
                f.permissionChecker.value.hasStoragePermission()
                // viewLifecycleOwner throws IllegalStateException if the fragment's view does not
                // exist.
                val lifecycle = f.viewLifecycleOwner
                val config = f.getModuleConfig2()
                PhotoAdapter(
                    context,
                    lifecycle,
                    config,
                )
            }
            1 -> (o as BaseDialogFragment).resolveUiConfig()
            else -> {
                val shareMode = ShareMode.Facebook
                (o as (ShareMode) -> Unit).invoke(shareMode)
            }
        }
    }
}
