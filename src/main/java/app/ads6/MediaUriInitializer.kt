package app.ads6

import android.net.Uri
import android.os.Build
import android.provider.MediaStore

/** Gives the MediaStore collection that saved images go to. */
class MediaUriInitializer : () -> Uri {
    override fun invoke(): Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
}
