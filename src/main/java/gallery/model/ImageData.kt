/*
 * Immutable record of an image's numeric id, content Uri and path.
 */
package gallery.model

import android.net.Uri

data class ImageData(val id:Long, val uri: Uri, val path : String)
