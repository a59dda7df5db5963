/*
 * Models an image as either absent or loaded from a Uri.
 */
package model3

import android.net.Uri

sealed interface ImageSource {
    object EmptyImageSource : ImageSource
    data class Image(val uri: Uri) : ImageSource
}
