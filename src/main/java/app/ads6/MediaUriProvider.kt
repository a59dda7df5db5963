/*
 * Holds a lazily built mediaUri; the init block picks the images content URI for the primary
 * external volume on Android Q and newer, otherwise the legacy constant.
 */
package app.ads6

import android.app.Application
import android.os.Build
import android.provider.MediaStore

class MediaUriProvider(context: Application) {

    val mediaUri = lazy(MediaUriInitializer())

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }
}
