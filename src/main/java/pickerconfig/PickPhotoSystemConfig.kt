package pickerconfig

import android.content.Context

/**
 * The picker's system settings: which package and mime types it lists, whether it shows the
 * add-photo and camera tiles, and the bar transparency the host asks for.
 */
class PickPhotoSystemConfig(context: Context) {
    var packageName: String = context.packageName
    var mimeTypes: Array<String> = arrayOf("image/jpeg", "image/png", "image/jpg", "image/webp")
    var isVisibilityAddPhoto = false
    var isVisibilityCamera = true
    var transparentStatusBar = false
    var transparentNavBar = false
}
