/*
 * Builds the shared-storage location and MIME type used when saving images to the gallery.
 * getPicturesRelativePath and getMimeType are called by the saveImageToGallery extension, which
 * also uses the cached contentResolver.
 */
package utils.mediastore

import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import appconfig.BaseCommonConfig as CommonConfig

class MediaStoreHelper(
    val context: Context,
    val commonConfig: CommonConfig
) {
    val contentResolver: ContentResolver = context.contentResolver

    init {
        if (Build.VERSION.SDK_INT >= 29) {
            MediaStore.Images.Media.getContentUri("external_primary")
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }

    /**
     * For an appName of "Demo" this returns "Pictures/Demo". It is used as RELATIVE_PATH on
     * Android 10 and later, and as a folder under external storage on older versions.
     */
    fun getPicturesRelativePath(): String {
        return "${Environment.DIRECTORY_PICTURES}/${commonConfig.appName}"
    }

    companion object {
        @JvmStatic
        fun getMimeType(fileName: String): String {
            // The match ignores case, so "photo.JPEG" gives image/jpeg. A name with any other
            // extension, or with none, such as "scan.bmp", also falls through to image/jpeg.
            return when {
                fileName.endsWith(
                    ".jpg",
                    ignoreCase = true
                ) || fileName.endsWith(".jpeg", ignoreCase = true) -> "image/jpeg"

                fileName.endsWith(".png", ignoreCase = true) -> "image/png"
                fileName.endsWith(".webp", ignoreCase = true) -> "image/webp"
                fileName.endsWith(".gif", ignoreCase = true) -> "image/gif"
                else -> "image/jpeg" // Default
            }
        }
    }
}
