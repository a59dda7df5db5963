/*
 * Opens the settings detail through the permission handler with the fragment's picker launcher,
 * and serves as a dialog confirm action.
 */
package app.photopicker

import app.camera.PermissionHandler

class SettingsOpener(
    private val permissionHandler: PermissionHandler,
    private val fragment: PickPhotoFragment
) : () -> Unit {
    override fun invoke() {
        permissionHandler.openSettingDetail(fragment.pickerLauncher)
    }
}
