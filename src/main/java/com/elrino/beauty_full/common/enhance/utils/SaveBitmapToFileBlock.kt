/*
 * Writes the bitmap to path as a JPEG at quality 100 and returns what compress reports; exceptions
 * from opening the file reach the caller.
 */
package com.elrino.beauty_full.common.enhance.utils

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream

internal suspend fun saveBitmapToFileBlock(bitmap: Bitmap, path: String): Boolean {
    return FileOutputStream(File(path)).use { out ->
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            out
        )
    }
}
