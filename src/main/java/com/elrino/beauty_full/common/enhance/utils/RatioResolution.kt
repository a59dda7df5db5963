/*
 * Holds aspect-ratio ids, pixel sizes derived from the screen width, and bitmap scaling helpers.
 * Each size keeps the longer side equal to the screen width and shrinks the other side by the
 * ratio. The id-to-size map stays empty until initRatio fills it, and getResolutionByRatio reads
 * from that map. The three bitmap helpers each copy the source and then draw it through a scaling
 * Matrix with filtering on.
 */
package com.elrino.beauty_full.common.enhance.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Size

import java.util.HashMap

object RatioResolution {
    /**
     * Read once when the object is first touched. With 1080 px, SIZE_2_3 is (723, 1080), because
     * 1080 × 0.67 = 723.6 truncates to 723, and SIZE_16_9 is (1080, 607).
     */
    val widthScreen = Resources.getSystem().displayMetrics.widthPixels
    val SIZE_1_1 = Size(widthScreen, widthScreen)
    val SIZE_2_3 = Size(widthScreen.times(0.67f).toInt(), widthScreen)
    val SIZE_3_1 = Size(widthScreen, widthScreen.times(0.33f).toInt())
    val SIZE_3_2 = Size(widthScreen, widthScreen.times(0.67f).toInt())
    val SIZE_3_4 = Size(widthScreen.times(0.75f).toInt(), widthScreen)
    val SIZE_4_3 = Size(widthScreen, widthScreen.times(0.75f).toInt())
    val SIZE_4_5 = Size(widthScreen.times(0.8f).toInt(), widthScreen)
    val SIZE_5_4 = Size(widthScreen, widthScreen.times(0.8f).toInt())
    val SIZE_9_16 = Size(widthScreen.times(0.5625f).toInt(), widthScreen)
    val SIZE_16_9 = Size(widthScreen, widthScreen.times(0.5625f).toInt())
    val SIZE_1_1_CATEGORTY = Size(widthScreen.times(0.38f).toInt(), widthScreen.times(0.38f).toInt())


    const val RATIO_ID_FREE = "FREE"
    const val RATIO_ID_1_1 = "1:1"
    const val RATIO_ID_2_3 = "2:3"
    const val RATIO_ID_3_1 = "3:1"
    const val RATIO_ID_3_2 = "3:2"
    const val RATIO_ID_3_4 = "3:4"
    const val RATIO_ID_4_3 = "4:3"
    const val RATIO_ID_4_5 = "4:5"
    const val RATIO_ID_5_4 = "5:4"
    const val RATIO_ID_16_9 = "16:9"
    const val RATIO_ID_9_16 = "9:16"

    /**
     * Shared by getResolutionByRatio and initRatio. It is empty until initRatio runs.
     */
    private val ratioMap = hashMapOf<String, Size>()

    /**
     * FREE and any unknown id fall through to (1, 1).
     */
    fun getPairRatio(ratioId: String): Pair<Int, Int> {
        return when (ratioId) {
            RATIO_ID_1_1 -> Pair(1, 1)
            RATIO_ID_2_3 -> Pair(2, 3)
            RATIO_ID_3_1 -> Pair(3, 1)
            RATIO_ID_3_2 -> Pair(3, 2)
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
     * Only five ids have icons here, so looking up any other id, such as 3:1 or FREE, gives null.
     */
    val mapExpandRatioIcon = mapOf(
        RATIO_ID_1_1 to R.drawable.ic_ratio_sub_id_1_1,
        RATIO_ID_2_3 to R.drawable.ic_ratio_sub_id_2_3,
        RATIO_ID_3_2 to R.drawable.ic_ratio_sub_id_3_2,
        RATIO_ID_4_5 to R.drawable.ic_ratio_sub_id_4_5,
        RATIO_ID_5_4 to R.drawable.ic_ratio_sub_id_5_4,
    )

    /**
     * Before initRatio is called, and for FREE or unknown ids, this returns the screen-wide
     * square.
     */
    fun getResolutionByRatio(ratioId: String): Size {
        return ratioMap[ratioId] ?: SIZE_1_1
    }

    /**
     * The returned map is the same instance this object reads, so changes a caller makes to it
     * also change later lookups. Calling it again only overwrites the same ten entries.
     */
    fun initRatio(): HashMap<String, Size> {
        val ratioMap = this.ratioMap.apply {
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
        return ratioMap

    }

    /**
     * Scales each axis on its own to reach newSize exactly, so the aspect ratio is not kept. For
     * example, 2000×1000 into 1080×1080 uses scaleX 0.54 and scaleY 1.08.
     */
    fun resizeBitmap(bitmap: Bitmap, newSize: Size): Bitmap {
        val newBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        // A non-positive target returns the original bitmap rather than the copy.
        if (newSize.width <= 0 || newSize.height <= 0) {
            return bitmap
        }

        val scaleX = newSize.width.toFloat() / newBitmap.width
        val scaleY = newSize.height.toFloat() / newBitmap.height
        val matrix = Matrix()
        matrix.postScale(scaleX, scaleY)
        return Bitmap.createBitmap(
            newBitmap,
            0,
            0,
            newBitmap.width,
            newBitmap.height,
            matrix,
            true
        )
    }

    /**
     * Scales both axes uniformly, so 800×600 with 0.5 becomes 400×300.
     */
    fun scaleBitmap(bitmap: Bitmap, scaleRatio: Float): Bitmap {
        val safeConfig = bitmap.config ?: Bitmap.Config.ARGB_8888
        val safeMutableBitmap = bitmap.copy(safeConfig, false)

        val matrix = Matrix().apply {
            postScale(scaleRatio, scaleRatio)
        }
        return Bitmap.createBitmap(
            safeMutableBitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }

    /**
     * The two ints act as target pixel dimensions rather than a ratio: each one is divided by the
     * source side, so 800×600 with (400, 300) yields a 400×300 bitmap.
     */
    fun scaleBitmap(bitmap: Bitmap, widthRatio: Int, heightRatio: Int): Bitmap {
        val safeConfig = bitmap.config ?: Bitmap.Config.ARGB_8888
        val safeMutableBitmap = bitmap.copy(safeConfig, false)
        if (widthRatio <= 0 || heightRatio <= 0) {
            return bitmap;
        }
        val matrix = Matrix().apply {
            postScale(
                widthRatio.toFloat() / safeMutableBitmap.width,
                heightRatio.toFloat() / safeMutableBitmap.height
            )
        }
        return Bitmap.createBitmap(
            safeMutableBitmap,
            0,
            0,
            safeMutableBitmap.width,
            safeMutableBitmap.height,
            matrix,
            true
        )
    }
}
