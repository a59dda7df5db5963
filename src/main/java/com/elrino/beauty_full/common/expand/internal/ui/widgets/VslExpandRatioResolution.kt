/*
 * Turns aspect-ratio ids into pixel sizes based on the screen width, into numeric ratio pairs and
 * into icon drawables, and rescales bitmaps. All sizes are computed once, when the object is first
 * used. `getResolutionByRatio` reads a map that only `initRatio` fills, so every id resolves to
 * `SIZE_1_1` until that call has run. The bitmap helpers copy the source, then draw the copy
 * through a scale `Matrix` with `Bitmap.createBitmap`.
 */
package com.elrino.beauty_full.common.expand.internal.ui.widgets

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Size

object VslExpandRatioResolution {
    const val RATIO_ID_FREE = "FREE"
    const val RATIO_ID_1_1 = "1:1"
    const val RATIO_ID_2_3 = "2:3"
    const val RATIO_ID_3_1 = "3:1"
    const val RATIO_ID_3_2 = "3:2"
    const val RATIO_ID_3_4 = "3:4"
    const val RATIO_ID_4_3 = "4:3"
    const val RATIO_ID_4_5 = "4:5"
    const val RATIO_ID_5_4 = "5:4"
    const val RATIO_ID_9_16 = "9:16"
    const val RATIO_ID_16_9 = "16:9"

    /**
     * Only five ratios have icons, so a lookup for any other id, `FREE` included, returns null.
     */
    val mapExpandRatioIcon: Map<String, Int> =
        mapOf(
            RATIO_ID_1_1 to R.drawable.expand_ic_1_1,
            RATIO_ID_2_3 to R.drawable.expand_ic_2_3,
            RATIO_ID_3_2 to R.drawable.expand_ic_3_2,
            RATIO_ID_4_5 to R.drawable.expand_ic_4_5,
            RATIO_ID_5_4 to R.drawable.expand_ic_5_4
        )

    /**
     * This is the full display width in pixels from the system resources. It is read once at
     * object initialization.
     */
    val widthScreen = Resources.getSystem().displayMetrics.widthPixels
    val SIZE_1_1 = Size(widthScreen, widthScreen)
    /**
     * For portrait ratios the height stays at `widthScreen` and the width shrinks. For example,
     * 1080 × 0.67 = 723.6, which truncates to a width of 723.
     */
    val SIZE_2_3 = Size((widthScreen * 0.67F).toInt(), widthScreen)
    val SIZE_3_1 = Size(widthScreen, (widthScreen * 0.33F).toInt())
    val SIZE_3_2 = Size(widthScreen, (widthScreen * 0.67F).toInt())
    val SIZE_3_4 = Size((widthScreen * 0.75F).toInt(), widthScreen)
    val SIZE_4_3 = Size(widthScreen, (widthScreen * 0.75F).toInt())
    val SIZE_4_5 = Size((widthScreen * 0.80F).toInt(), widthScreen)
    val SIZE_5_4 = Size(widthScreen, (widthScreen * 0.80F).toInt())
    val SIZE_9_16 = Size((widthScreen * 0.5625F).toInt(), widthScreen)
    val SIZE_16_9 = Size(widthScreen, (widthScreen * 0.5625F).toInt())
    /**
     * With a 1080-pixel screen this is 410 × 410, because 1080 × 0.38 = 410.4 truncates to 410.
     */
    val SIZE_1_1_CATEGORTY = Size((widthScreen * 0.38F).toInt(), (widthScreen * 0.38F).toInt())

    // Stays empty until initRatio() fills it
    private val ratioMap: HashMap<String, Size> = HashMap()

    /**
     * Any id not yet in `ratioMap` falls back to the square size, including `FREE` and every id
     * before `initRatio` runs.
     */
    fun getResolutionByRatio(ratioId: String): Size {
        return ratioMap[ratioId] ?: SIZE_1_1
    }

    /**
     * `FREE`, like any unknown id, falls through to 1:1.
     */
    fun getPairRatio(ratioId: String): Pair<Int, Int> {
        return when (ratioId) {
            RATIO_ID_1_1 -> Pair(1, 1)
            RATIO_ID_2_3 -> Pair(2, 3)
            RATIO_ID_3_2 -> Pair(3, 2)
            RATIO_ID_3_1 -> Pair(3, 1)
            RATIO_ID_3_4 -> Pair(3, 4)
            RATIO_ID_4_3 -> Pair(4, 3)
            RATIO_ID_4_5 -> Pair(4, 5)
            RATIO_ID_5_4 -> Pair(5, 4)
            RATIO_ID_16_9 -> Pair(16, 9)
            RATIO_ID_9_16 -> Pair(9, 16)
            else -> Pair(1, 1)
        }
    }

    /**
     * This returns the backing map itself, so changes a caller makes to it also change what
     * `getResolutionByRatio` returns. Calling it again just overwrites the same ten entries.
     */
    fun initRatio(): HashMap<String, Size> {
        return ratioMap.apply {
            put(RATIO_ID_1_1, SIZE_1_1)
            put(RATIO_ID_2_3, SIZE_2_3)
            put(RATIO_ID_3_1, SIZE_3_1)
            put(RATIO_ID_3_2, SIZE_3_2)
            put(RATIO_ID_3_4, SIZE_3_4)
            put(RATIO_ID_4_3, SIZE_4_3)
            put(RATIO_ID_4_5, SIZE_4_5)
            put(RATIO_ID_5_4, SIZE_5_4)
            put(RATIO_ID_9_16, SIZE_9_16)
            put(RATIO_ID_16_9, SIZE_16_9)
        }
    }

    fun resizeBitmap(bitmap: Bitmap, newSize: Size): Bitmap {
        val newBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        val width = newBitmap.width.toFloat()
        val height = newBitmap.height.toFloat()
        val newWidth = newSize.width.toFloat()
        val newHeight = newSize.height.toFloat()
        // A target with a zero or negative side returns the original bitmap unchanged.
        if (newWidth <= 0 || newHeight <= 0) return bitmap

        // Each axis scales on its own, so the aspect ratio can change. For example, 2000×1000
        // resized to 1080×720 uses factors 0.54 and 0.72.
        val scaleWidth = newWidth / width
        val scaleHeight = newHeight / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // The whole source area is drawn through the matrix, so the output size is the target
        // size. Filtering is on (`true`).
        val resizedBitmap = Bitmap.createBitmap(newBitmap, 0, 0, width.toInt(), height.toInt(), matrix, true)
        return resizedBitmap
    }

    /**
     * One factor scales both axes, so the aspect ratio is kept. For example, 0.5 turns 800×600
     * into 400×300.
     */
    fun scaleBitmap (bitmap: Bitmap, scaleXY: Float): Bitmap {
        val newBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        val matrix = Matrix()
        matrix.postScale(
            scaleXY,
            scaleXY
        )
        val newWidth = bitmap.width
        val newHeight = bitmap.height
        val resizedBitmap = Bitmap.createBitmap(newBitmap, 0, 0, newWidth, newHeight, matrix, true)
        return resizedBitmap
    }

    /**
     * This works like `resizeBitmap` but takes the width and height as separate ints.
     */
    fun scaleBitmap (bitmap: Bitmap, newWidth: Int,newHeight: Int): Bitmap {
        val newBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        val width = newBitmap.width.toFloat()
        val height = newBitmap.height.toFloat()
        val newWidth = newWidth.toFloat()
        val newHeight = newHeight.toFloat()
        if (newWidth <= 0 || newHeight <= 0) return bitmap

        val scaleWidth = newWidth / width
        val scaleHeight = newHeight / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        val resizedBitmap = Bitmap.createBitmap(newBitmap, 0, 0, width.toInt(), height.toInt(), matrix, true)
        return resizedBitmap
    }
}
