/*
 * Maps aspect-ratio ids such as "4:3" to integer pairs and to pixel sizes derived from the screen
 * width, and rescales bitmaps with a matrix. Every size is computed once, when the object is first
 * accessed. Each non-square size keeps its longer side at the screen width and multiplies the
 * shorter side by a fixed factor. getResolutionByRatio reads ratioMap, which stays empty until
 * initRatio fills it, so before that call every id resolves to SIZE_1_1. The bitmap helpers copy
 * the source and then draw it through a scale matrix with filtering on.
 */
package com.elrino.beauty_full.common.removeobject.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Size
import java.util.HashMap
import kotlin.Pair

object RatioResolution {
    const val RATIO_ID_1_1 = "1:1"
    const val RATIO_ID_4_3 = "4:3"
    const val RATIO_ID_16_9 = "16:9"
    const val RATIO_ID_FREE = "FREE"
    const val RATIO_ID_3_2 = "3:2"
    const val RATIO_ID_3_4 = "3:4"
    const val RATIO_ID_9_16 = "9:16"
    const val RATIO_ID_5_4 = "5:4"
    const val RATIO_ID_4_5 = "4:5"
    const val RATIO_ID_2_3 = "2:3"
    const val RATIO_ID_3_1 = "3:1"

    /**
     * Read from the system display metrics once, so the sizes below keep that width even if the
     * screen later changes.
     */
    val widthScreen = Resources.getSystem().displayMetrics.widthPixels

    val SIZE_1_1 = Size(widthScreen, widthScreen)
    /**
     * With widthScreen 1080 this is (723, 1080), because 1080 * 0.67 = 723.6 and toInt truncates.
     */
    val SIZE_2_3 = Size((widthScreen * 0.67f).toInt(), widthScreen)
    /**
     * With widthScreen 1080 the height is 1080 * 0.33 = 356.4, truncated to 356.
     */
    val SIZE_3_1 = Size(widthScreen, (widthScreen * 0.33f).toInt())
    val SIZE_3_2 = Size(widthScreen, (widthScreen * 0.67f).toInt())
    val SIZE_3_4 = Size((widthScreen * 0.75f).toInt(), widthScreen)
    val SIZE_4_3 = Size(widthScreen, (widthScreen * 0.75f).toInt())
    val SIZE_4_5 = Size((widthScreen * 0.8f).toInt(), widthScreen)
    val SIZE_5_4 = Size(widthScreen, (widthScreen * 0.8f).toInt())
    /**
     * With widthScreen 1080 the width is 1080 * 0.5625 = 607.5, truncated to 607, giving (607,
     * 1080).
     */
    val SIZE_9_16 = Size((widthScreen * 0.5625f).toInt(), widthScreen)
    val SIZE_16_9 = Size(widthScreen, (widthScreen * 0.5625f).toInt())

    /**
     * A square at 38% of the width, for example 410 x 410 when the screen is 1080 wide.
     */
    val SIZE_1_1_CATEGORY = Size((widthScreen * 0.38f).toInt(), (widthScreen * 0.38f).toInt())

    private val ratioMap = HashMap<String, Size>()

    /**
     * Any id without a branch, including RATIO_ID_FREE, falls through to (1, 1).
     */
    fun getPairRatio(ratioId: String): Pair<Int, Int> {
        return when (ratioId) {
            RATIO_ID_1_1 -> Pair(1, 1)
            RATIO_ID_4_3 -> Pair(4, 3)
            RATIO_ID_3_2 -> Pair(3, 2)
            RATIO_ID_5_4 -> Pair(5, 4)
            RATIO_ID_3_4 -> Pair(3, 4)
            RATIO_ID_4_5 -> Pair(4, 5)
            RATIO_ID_16_9 -> Pair(16, 9)
            RATIO_ID_9_16 -> Pair(9, 16)
            RATIO_ID_2_3 -> Pair(2, 3)
            RATIO_ID_3_1 -> Pair(3, 1)
            else -> Pair(1, 1)
        }
    }

    /**
     * Falls back to SIZE_1_1 for unknown ids, for RATIO_ID_FREE, and for every id before initRatio
     * has run.
     */
    fun getResolutionByRatio(ratioId: String): Size {
        return ratioMap[ratioId] ?: SIZE_1_1
    }

    /**
     * Returns the shared map itself, so changes a caller makes to it also change later lookups.
     * Calling it again only rewrites the same ten entries.
     */
    fun initRatio(): HashMap<String, Size> {
        ratioMap[RATIO_ID_1_1] = SIZE_1_1
        ratioMap[RATIO_ID_4_3] = SIZE_4_3
        ratioMap[RATIO_ID_16_9] = SIZE_16_9
        ratioMap[RATIO_ID_3_2] = SIZE_3_2
        ratioMap[RATIO_ID_9_16] = SIZE_9_16
        ratioMap[RATIO_ID_5_4] = SIZE_5_4
        ratioMap[RATIO_ID_3_4] = SIZE_3_4
        ratioMap[RATIO_ID_4_5] = SIZE_4_5
        ratioMap[RATIO_ID_2_3] = SIZE_2_3
        ratioMap[RATIO_ID_3_1] = SIZE_3_1
        return ratioMap
    }

    /**
     * The scale factors are target over source; for example, 2000x1000 scaled to 1000x1000 gives
     * 0.5 horizontally and 1.0 vertically. When either target side is zero or negative, the
     * original bitmap is returned instead of the copy.
     */
    fun resizeBitmap(bitmap: Bitmap, newSize: Size): Bitmap {
        // Uses ARGB_8888 when the source has no config. The false argument makes the copy
        // immutable.
        val mutableBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        return if (newSize.width > 0 && newSize.height > 0) {
            val width = mutableBitmap.width.toFloat()
            val height = mutableBitmap.height.toFloat()

            val scaleWidth = newSize.width / width
            val scaleHeight = newSize.height / height

            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)

            val resizedBitmap = Bitmap.createBitmap(
                mutableBitmap,
                0,
                0,
                mutableBitmap.width,
                mutableBitmap.height,
                matrix,
                true
            )
            resizedBitmap
        } else {
            bitmap
        }
    }

    /**
     * The same factor applies to both axes, so 0.5 turns 800x600 into 400x300. The factor is
     * passed to the matrix without any range check.
     */
    fun scaleBitmap(bitmap: Bitmap, scaleFactor: Float): Bitmap {
        val mutableBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        val matrix = Matrix()
        matrix.postScale(scaleFactor, scaleFactor)
        return Bitmap.createBitmap(mutableBitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Works the same way as resizeBitmap but takes the target as two ints.
     */
    fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val mutableBitmap = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        return if (newWidth > 0 && newHeight > 0) {
            val width = mutableBitmap.width.toFloat()
            val height = mutableBitmap.height.toFloat()

            val scaleWidth = newWidth / width
            val scaleHeight = newHeight / height

            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)

            val resizedBitmap = Bitmap.createBitmap(
                mutableBitmap,
                0,
                0,
                mutableBitmap.width,
                mutableBitmap.height,
                matrix,
                true
            )
            resizedBitmap
        } else {
            bitmap
        }
    }

    /**
     * Only five ratio ids have an icon here; a lookup for any other id returns null.
     */
    val mapExpandRatioIcon = mapOf(
        RATIO_ID_1_1 to R.drawable.udl_ic_expand_ratio_1_1,
        RATIO_ID_2_3 to R.drawable.udl_ic_expand_ratio_2_3,
        RATIO_ID_3_2 to R.drawable.udl_ic_expand_ratio_3_2,
        RATIO_ID_4_5 to R.drawable.udl_ic_expand_ratio_4_5,
        RATIO_ID_5_4 to R.drawable.udl_ic_expand_ratio_5_4
    )
}
