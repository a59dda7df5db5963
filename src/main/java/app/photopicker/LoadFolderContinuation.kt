/*
 * Queries MediaStore for non-empty images that match the repository's selection and mime types,
 * newest first. It groups them into one ImageFolder per bucket id, each with an image count. The
 * first row of a bucket creates its folder, so each folder keeps the path of its newest image, and
 * folders are ordered by their newest image. The finished list is then published to the folders
 * state.
 */
package app.photopicker

import android.provider.MediaStore
import gallery.model.ImageFolder

suspend fun PickPhotoViewModel.loadFolder() {
        val folders = ArrayList<ImageFolder>()
        val projection = arrayOf("bucket_id", "bucket_display_name", "_data")
        val contentResolver = photoPickerRepo.context.contentResolver
        // mineTypes are the selection arguments, so selection needs one placeholder for each of
        // them.
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            "_size > 0 AND " + photoPickerRepo.selection,
            photoPickerRepo.mineTypes,
            "date_added DESC"
        )
        // Number of images found per bucket id, in query order
        val counts = LinkedHashMap<Int, Int>()
        // A null cursor leaves folders empty, so an empty list is published.
        cursor?.use {
            val bucketIdColumn = it.getColumnIndexOrThrow("bucket_id")
            val dataColumn = it.getColumnIndexOrThrow("_data")
            val nameColumn = it.getColumnIndexOrThrow("bucket_display_name")
            while (it.moveToNext()) {
                val path = if (it.isNull(dataColumn)) null else it.getString(dataColumn)
                val bucketId = if (it.isNull(bucketIdColumn)) null else it.getInt(bucketIdColumn)
                val name = if (it.isNull(nameColumn)) null else it.getString(nameColumn)
                // A row with no path or no bucket id neither creates a folder nor adds to a count.
                if (path != null && bucketId != null) {
                    // Example: rows A(bucket 7), C(bucket 3), B(bucket 7) give folders [7 with
                    // path A, 3 with path C] and counts {7: 2, 3: 1}.
                    if (!counts.containsKey(bucketId)) {
                        folders.add(ImageFolder(bucketId, name, path))
                    }
                    counts[bucketId] = (counts[bucketId] ?: 0) + 1
                }
            }
        }
        val result = folders.map { folder ->
            folder.imagesCount = counts[folder.bucketId] ?: 0
            folder
        }
        // Retries until the compare-and-set succeeds. The new list replaces whatever value was
        // there.
        while (true) {
            val current = this.folders.value
            if (this.folders.compareAndSet(current, result)) break
        }
    }
