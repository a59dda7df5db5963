/*
 * Dispatches on the constructor index to one of four actions against target. It can build a reward
 * utility from a container's preferences, or create a PermissionHelper that gets the activity for
 * both arguments. It can also send the user from a permission dialog to the app's system settings,
 * or create a dependency from a ModuleHolder's module. Each branch casts target to the type its
 * index needs.
 */
package app.permission

import android.content.Intent
import android.net.Uri
import app.permission.dialog.PermissionDialog
import ads.admob.AppOpenManager as AppStateManager
import com.elrino.beauty_full.common.fitting.di.impl.VslFittingContainerImpl
import com.elrino.beauty_full.common.fitting.utils.VslAdsRewardUtils
import com.elrino.facemagic.model.permission.PermissionRequest
import com.elrino.facemagic.ui.torbefen.TorbeFenActivity
import injection.ModuleHolder
import permissionflow.PermissionHelper

/**
 * Shared [Function0] that runs one of several actions, chosen by [index].
 */
internal class PermissionActionRunner(
    private val target: Any,
    private val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (index) {
        0 -> VslAdsRewardUtils((target as VslFittingContainerImpl).fittingPref)
        1 -> {
            val activity = target as TorbeFenActivity
            PermissionHelper(activity, activity)
        }
        2 -> {
            // A null helper makes this branch do nothing, and it still returns Unit.
            val controller = (target as PermissionDialog).helper
            if (controller != null) {
                val handler = controller.host
                handler.prefLazy
                // Set before startActivity, so the flag is already true when the app is left for
                // the settings screen.
                AppStateManager.getInstance().openedFromSettings = true
                val request = controller.request
                if (request != PermissionRequest.STORAGE) {
                    PermissionRequest.CAMERA
                }
                // Send the user to this app's system settings page
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                val context = controller.activity
                // A package URI carrying this app's package name opens this app's own details page
                // rather than a general settings list.
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
                // Only a notification request fires onPermissionGranted here, right after settings
                // opens and without waiting for the user to return; other requests leave the
                // callback unfired.
                if (request == PermissionRequest.NOTIFICATION) {
                    handler.onPermissionGranted.invoke()
                }
                // Dismisses the dialog held in callback.element, if there is one, once settings
                // has been launched.
                controller.callback.element?.dismiss()
            }
            Unit
        }
        else -> (target as ModuleHolder).module.createDependency()
    }
}
