/*
 * Copies a temporary image file into the device gallery and returns a Uri for the saved copy, or
 * null. On Android 10 and later it inserts a pending MediaStore row, streams the bytes into it and
 * then clears the pending flag. On older versions it writes the file under the public pictures
 * folder and asks the media scanner to index it.
 */
package utils.mediastore

internal suspend fun MediaStoreHelper.saveImageToGallery(
    tempFile: java.io.File,
    fileName: String,
    context: android.content.Context
): android.net.Uri? {
    // A missing or unreadable temp file skips both branches and returns null.
    if (tempFile.exists() && tempFile.canRead()) {
        // "cat" becomes "cat.jpg". "cat.bmp" has a dot, so it stays as it is, and its MIME type
        // falls back to image/jpeg.
        val finalFileName = if (fileName.contains(".")) fileName else "$fileName.jpg"

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // Android 10+ (Scoped Storage)
            val contentValues = android.content.ContentValues().apply {
                put(
                    android.provider.MediaStore.MediaColumns.DISPLAY_NAME,
                    finalFileName
                )
                put(
                    android.provider.MediaStore.MediaColumns.MIME_TYPE,
                    MediaStoreHelper.getMimeType(
                        finalFileName
                    )
                )
                put(
                    android.provider.MediaStore.MediaColumns.RELATIVE_PATH,
                    getPicturesRelativePath()
                )
                // While IS_PENDING is 1, the new row is hidden from other apps until the bytes are
                // written.
                put(android.provider.MediaStore.MediaColumns.IS_PENDING, 1)
            }

            // If the insert returns null, nothing is written and null is returned.
            val imageUri = contentResolver.insert(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )

            // If openOutputStream returns null, the copy is skipped, but the pending flag is still
            // cleared and the Uri is still returned. An IOException thrown during this copy
            // propagates to the caller.
            imageUri?.let { uri: android.net.Uri ->
                contentResolver.openOutputStream(uri)?.use { outputStream ->
                    java.io.FileInputStream(
                        tempFile
                    ).use { inputStream ->
                        inputStream.copyTo(
                            outputStream,
                            bufferSize = DEFAULT_BUFFER_SIZE
                        )
                    }
                }

                // Mark as not pending
                contentValues.clear()
                // The values are cleared first so that this update changes only IS_PENDING and not
                // the name, type or path.
                contentValues.put(android.provider.MediaStore.MediaColumns.IS_PENDING, 0)
                contentResolver.update(uri, contentValues, null, null)
            }
            return imageUri
        } else {
            // Android 9 và thấp hơn
            val path = getPicturesRelativePath()
            // The relative path is resolved against the shared external storage root
            val picturesDir = java.io.File(android.os.Environment.getExternalStorageDirectory(), path)
            // mkdirs' result is not checked. If the folder cannot be made, FileOutputStream throws
            // FileNotFoundException, which the IOException catch below turns into a null result.
            if (!picturesDir.exists()) {
                picturesDir.mkdirs()
            }

            // FileOutputStream truncates an existing file with the same name, so a repeated name
            // overwrites the earlier image.
            val imageFile = java.io.File(picturesDir, finalFileName)

            try {
                java.io.FileInputStream(
                    tempFile
                ).use { inputStream ->
                    java.io.FileOutputStream(
                        imageFile
                    ).use { outputStream ->
                        inputStream.copyTo(
                            outputStream,
                            bufferSize = DEFAULT_BUFFER_SIZE
                        )
                    }
                }

                // Scan file để hiển thị trong gallery
                android.media.MediaScannerConnection.scanFile(
                    context,
                    arrayOf(imageFile.absolutePath),
                    arrayOf(MediaStoreHelper.getMimeType(finalFileName)),
                    null
                )

                return android.net.Uri.fromFile(imageFile)
            } catch (e: java.io.IOException) {
                // After logging, control falls through to return null.
                android.util.Log.e(
                    "VslTorveTix_ContentResolver",
                    "Failed to save image: ${e.message}",
                    e
                )
            }
        }
    }
    // This is reached when the temp file is unusable or the legacy copy failed.
    return null
}
