/*
 * Replaces the thumbnail adapter's folders and refreshes it.
 */
package app.photopicker

import gallery.model.ImageFolder

class PhotoListUpdater(private val fragment: PickPhotoFragment) {
    suspend operator fun invoke(photos: List<ImageFolder>) {
        // An empty list keeps the previous folders instead of clearing them.
        if (photos.isEmpty()) return

        fragment.thumbnailAdapter.apply {
            folders.clear()
            folders.addAll(photos)
            totalCount = folders.sumOf { it.imagesCount }
            notifyDataSetChanged()
        }
    }
}
