/*
 * List item wrapping one Photo; equality and hash come from that photo.
 */
package app.gallery.folder

import gallery.model.Photo

data class PhotoItem(val photo: Photo) : AdConfig() {
    override fun toString(): String {
        return "Photo(photo=$photo)"
    }
}
