/*
 * Handles a permission request outcome for the picker fragment and ignores the Int value. If a
 * rationale should be shown, it requests the image permission again. Otherwise it either shows a
 * settings dialog, when the handler enables that, or opens settings directly.
 */
package app.photopicker

import android.os.Bundle
import app.dialog2.InfoDialogFragment
import app.camera.PermissionHandler

class PermissionRequestCallback(
    private val fragment: PickPhotoFragment
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val checker = fragment.permissionChecker
        if (checker.shouldShowRationale()) {
            (fragment.activity as PermissionHandler).requestImagePermission(fragment.permissionLauncher)
            return
        }
        val handler = fragment.activity as PermissionHandler
        if (handler.enableShowDialogGotoSettingPhoto) {
            val sTitle = fragment.getString(R.string.ppLabPhotosSettingGoto)
            val opener = SettingsOpener(handler, fragment)
            val dialog = InfoDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", sTitle)
            dialog.arguments = bundle
            // Confirming runs SettingsOpener, which opens the same settings detail as the else
            // branch.
            dialog.confirmAction = opener
            dialog.show(fragment.childFragmentManager, "PPPermissionSettingsDialog")
        } else {
            handler.openSettingDetail(fragment.pickerLauncher)
        }
    }
}
