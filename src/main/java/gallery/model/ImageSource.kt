package gallery.model

import java.io.Serializable

/**
 * Where the picker's sample image comes from: a drawable, a file or a content uri.
 */
sealed class ImageSource : Serializable {
    data class ResourceImageSource(val resourceId: Int) : ImageSource()
    data class FileImageSource(val path: String) : ImageSource()
    data class UriImageSource(val uri: String) : ImageSource()
}
