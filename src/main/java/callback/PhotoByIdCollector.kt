package callback

import app.photopicker.PickPhotoFragment
import gallery.model.Photo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the photos of the chosen folder to the grid: the first batch replaces the grid, later
 * batches are appended.
 */
class PhotoByIdCollector(private val fragment: PickPhotoFragment) : FlowCollector<Pair<List<Photo>, Boolean>> {
    override suspend fun emit(value: Pair<List<Photo>, Boolean>) {
        val (photos, isFirst) = value
        fragment.folderAdapter.submitPhotos(photos, isFirst, !fragment.permissionChecker.shouldShowRationale())
    }
}
