/*
 * Resolves a value chosen by the constructor index: the application context, a new
 * CollectionAdapter, the PermissionRequest stored in a PermissionDialog's arguments, or a
 * component from a ModuleHolder's module.
 */
package app.permission

import android.app.Application
import android.os.Build
import app.permission.dialog.PermissionDialog
import app.permission.dialog.getParcelableCompat
import com.elrino.beauty_full.common.fitting.ui.collection.adapter.CollectionAdapter
import com.elrino.facemagic.model.permission.PermissionRequest
import injection.ModuleHolder

/**
 * Shared [Function0] that resolves one of several values, chosen by [index].
 */
internal class PermissionRequestResolver(
    private val target: Any,
    private val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (index) {
        0 -> (target as Application).applicationContext
        1 -> CollectionAdapter()
        2 -> {
            val dialog = target as PermissionDialog
            // From API 33 the request is read through getParcelableCompat. Older versions read the
            // KEY_PERMISSION_DIALOG entry directly and fall back to NOTIFICATION when the
            // arguments or the entry are missing.
            if (Build.VERSION.SDK_INT >= 33) {
                dialog.arguments?.let { getParcelableCompat(it) } as PermissionRequest
            } else {
                dialog.arguments?.getParcelable<PermissionRequest>("KEY_PERMISSION_DIALOG")
                    ?: PermissionRequest.NOTIFICATION
            }
        }
        else -> (target as ModuleHolder).module.createComponent()
    }
}
