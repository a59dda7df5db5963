package com.elrino.beauty_full.common.removeobject.internal.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.elrino.beauty_full.common.removeobject.internal.ui.models.erase.ObjectDetectedGraphic
import com.elrino.beauty_full.common.removeobject.internal.ui.models.erase.ObjectDetectedSelect
import com.elrino.beauty_full.common.removeobject.utils.FileUtil
import java.io.File

/**
 * Implementation of the ObjectDetectedRepo interface.
 * This class handles operations related to detected objects,
 * such as creating bitmaps from detected regions and generating
 * mask files from detected object graphics.
 */
class ObjectDetectedRepoImpl : ObjectDetectedRepo {
    /**
     * Processes a list of detected object selections and a source bitmap.
     * For each selected region, extracts the corresponding rectangle from the
     * source bitmap to create a new bitmap for that detected region.
     *
     * @param list The list of object selections with their bounding box coordinates.
     * @param bitmap The source bitmap from which to extract regions.
     * @return A list of object selections with their bmDetected property set if valid.
     */
    override suspend fun onCreateObjectDetected(
        list: List<ObjectDetectedSelect>,
        bitmap: Bitmap,
    ): List<ObjectDetectedSelect> =
        list.mapNotNull { objects ->
            val left = objects.left.toInt()
            // toInt truncates toward zero, so left 10.7 and right 50.2 give a width of 40.
            val top = objects.top.toInt()
            val right = objects.right.toInt()
            val bottom = objects.bottom.toInt()
            val width = right - left
            val height = bottom - top
            // Entries with zero or negative width or height are dropped rather than failing the
            // whole list.
            if (width > 0 && height > 0) {
                // Only the size is checked here, so Bitmap.createBitmap throws if the rectangle
                // runs past the source bitmap.
                val crop = Bitmap.createBitmap(bitmap, left, top, width, height)
                // apply returns the same instance, so the caller's object is mutated and not
                // copied.
                objects.apply {
                    bmDetected = crop
                }
            } else {
                null
            }
        }

    /**
     * Creates a mask file from a list of detected object graphics.
     * The mask is a black bitmap with white paths corresponding to the detected objects.
     * This mask can be used for subsequent processing like object removal.
     *
     * @param width The desired width of the mask bitmap.
     * @param height The desired height of the mask bitmap.
     * @param context Android context for file operations.
     * @param list The list of detected object graphics containing path information.
     * @return The file containing the saved mask bitmap.
     */
    override suspend fun onCreateObjectMask(
        width: Int,
        height: Int,
        context: Context,
        list: List<ObjectDetectedGraphic>,
    ): File? {
        // The mask has the requested size whatever the paths cover; paths outside it are clipped.
        val maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val paint =
            Paint().apply {
                color = Color.WHITE
                style = Paint.Style.FILL_AND_STROKE
            }
        val canvas = Canvas(maskBitmap)
        // Black must be drawn before the paths, or it would cover them. White marks the regions to
        // act on.
        canvas.drawColor(Color.BLACK)
        list.forEach { path ->
            canvas.drawPath(path.pathDetected, paint)
        }
        // The millisecond timestamp keeps names apart between calls, but two calls in the same
        // millisecond share a name.
        val nameMaskFile = "maskFile_${System.currentTimeMillis()}"
        return FileUtil.saveObjectRemovalBitmap(maskBitmap, context, nameMaskFile, "object_removal")
    }
}
