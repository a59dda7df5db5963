/*
 * Queries the media store for images, newest first, optionally limited to one bucket, and emits
 * the rows whose file exists and is non-empty as lists of ImageData. Each full batch is emitted as
 * soon as it reaches maxCount, and the rest is emitted once the cursor is closed.
 */
package app.photopicker3

import android.net.Uri
import android.provider.MediaStore
import gallery.model.ImageData
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * Emits the existing, non-empty images of the given bucket (or of all buckets when [bucketId] is null)
 * in batches of [maxCount], followed by the remaining images.
 */
internal suspend fun FlowCollector<List<ImageData>>.emitFolderImages(
    bucketId: Int?,
    query: PhotoQuery,
    maxCount: Int,
) {
    val imageList = ArrayList<ImageData>()
    val projection = arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA)
    // The bucket clause comes first so its argument lines up with the first placeholder, ahead of
    // the MIME type placeholders.
    val (selection, selectionArgs) = if (bucketId != null) {
        val selection = buildString {
            append(MediaStore.Images.ImageColumns.BUCKET_ID).append(" = ? AND ").append(query.selection)
        }
        val selectionArgs = arrayOf(bucketId.toString(), *query.mineTypes)
        selection to selectionArgs
    } else {
        query.selection to query.mineTypes
    }

    query.context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
        selection, selectionArgs,
        "${MediaStore.Images.ImageColumns.DATE_ADDED} DESC",
    )?.use { cursor ->
        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
        val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
        while (cursor.moveToNext()) {
            val path = cursor.getString(dataColumn)
            val file = File(path)
            // Missing or zero-length files are skipped and do not count toward a batch.
            if (file.exists() && file.length() > 0) {
                val id = cursor.getLong(idColumn)
                val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
                imageList += ImageData(id, uri, path)
                // Equality is tested after each add, so a maxCount of zero or less never matches
                // and every row arrives in the final emit.
                if (imageList.size == maxCount) {
                    emit(imageList.toList())
                    imageList.clear()
                }
            }
        }
    }
    // This emit always runs, so an empty list is emitted when nothing matched, the query returned
    // null, or the last batch was exactly full.
    emit(imageList.toList())
    imageList.clear()
}
