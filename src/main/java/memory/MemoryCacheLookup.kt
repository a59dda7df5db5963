/*
 * Builds memory-cache keys for image requests and decides whether a cached entry can serve a
 * request. computeMemoryCacheKey takes the first non-null key from the registered keyers and adds
 * the size for transformed requests. findValidCacheValue then rejects entries whose bitmap config,
 * stored size or scaling ratio does not suit the request.
 */
package memory

import android.graphics.Bitmap
import kotlin.math.abs
import kotlin.reflect.KClass

class MemoryCacheLookup(
    @JvmField val components: o0OoOOo00O.O0O00O00_2,
    imageResult: O0Oo00OOo.Ooo0000o_2,
) {

    fun computeMemoryCacheKey(
        request: O0Oo00OOo.OOOO0O_2,
        data: Any,
        options: O0Oo00OOo.O0o0oO_2,
        imageComponents: o0OoOOo00O.OoOOOo_2,
    ): ExpandUiConfigFactory.MemoryCacheKey? {
        // Compute the cache key with the first keyer that handles the data and returns a key.
        val keyers = components.oO0O00.OO0OO00O0o
        var key: String? = null
        // Keyers are tried in list order, and a type match that returns null does not stop the
        // search.
        for (i in 0 until keyers.size) {
            val (keyer, type) = keyers[i]
            if ((type as KClass<*>).isInstance(data)) {
                key = (keyer as o00Oo.OO0OO00O0o_2<Any>).Ooo0000o(data, options)
                if (key != null) {
                    break
                }
            }
        }
        if (key == null) {
            return null
        }

        // Add the requested size when the request has transformations.
        val extras = request.oO0O00.toMutableMap()
        val transformations =
            o0OoOOo00O.oO0oO0Ooo_2.Ooo0000o(request, O0Oo00OOo.oO0oO0Ooo_2.Ooo0000o) as List<Oo0oO0O.Ooo0000o_2>
        if (transformations.isNotEmpty()) {
            // Only transformed requests carry the size in their key; untransformed ones share one
            // key across sizes and are left to the ratio check in findValidCacheValue.
            extras["coil#size"] = options.OoO0o.toString()
        }
        return ExpandUiConfigFactory.MemoryCacheKey(key, extras)
    }

    /**
     * Return the value from the memory cache if it exists and is valid for [request], [sizeDimension] and [sizeScale].
     */
    fun findValidCacheValue(
        request: O0Oo00OOo.OOOO0O_2,
        key: ExpandUiConfigFactory.MemoryCacheKey,
        sizeDimension: O0Oo0OO.OOOO0O_2,
        sizeScale: O0Oo0OO.OoOOOo_2,
    ): ExpandUiConfigFactory.MemoryCacheValue? {
        if (!request.o000Ooo.o00o0) {
            return null
        }

        // Returns null both when OO0OO00O0o() yields no cache and when the key has no entry.
        val cacheValue = components.OO0OO00O0o()?.get(key) ?: return null

        // A cached bitmap must have a config the request accepts.
        val image = cacheValue.source
        val bitmapImage = image as? o0OoOOo00O.Ooo0000o_2
        val isValidConfig = if (bitmapImage == null) {
            true
        } else {
            val config = bitmapImage.Ooo0000o.config
            // A bitmap with a null config is judged as ARGB_8888, and sources that are not
            // o0OoOOo00O.Ooo0000o_2 skip this check.
            O0Oo00OOo.Ooo0000o_2.OoO0o(request, config ?: Bitmap.Config.ARGB_8888)
        }
        if (!isValidConfig) {
            return null
        }

        // Ensure the size of the cached image is valid for the request.
        val sizeKey = key.extras["coil#size"]
        // For such keys this string comparison is the only size test, and the ratio check below
        // never runs.
        if (sizeKey != null) {
            // The key already holds the requested size.
            return if (sizeKey == sizeDimension.toString()) cacheValue else null
        }

        val isSampled = cacheValue.extras["coil#is_sampled"] as? Boolean ?: false
        val precision = request.oO00o
        // The ratio check runs for sampled entries, or when the size is not OO0OO00O0o and
        // precision is not INEXACT; otherwise the entry is returned as is.
        if (isSampled || (sizeDimension != O0Oo0OO.OOOO0O_2.OO0OO00O0o && precision != O0Oo0OO.OoO0o_2.INEXACT)) {
            val cachedWidth = image.width
            val cachedHeight = image.height
            val dstSize: O0Oo0OO.OOOO0O_2 =
                if (image is o0OoOOo00O.Ooo0000o_2) {
                    o0OoOOo00O.oO0oO0Ooo_2.Ooo0000o(request, O0Oo00OOo.o0OOo_2.Ooo0000o)
                } else {
                    O0Oo0OO.OOOO0O_2.OO0OO00O0o
                }
            // Dimensions that are not Ooo0000o_3 count as Int.MAX_VALUE, so the smaller pixel
            // bound of the request and dstSize wins.
            val srcWidth = minOf(
                (sizeDimension.Ooo0000o as? O0Oo0OO.Ooo0000o_2.Ooo0000o_3)?.Ooo0000o ?: Int.MAX_VALUE,
                (dstSize.Ooo0000o as? O0Oo0OO.Ooo0000o_2.Ooo0000o_3)?.Ooo0000o ?: Int.MAX_VALUE,
            )
            val srcHeight = minOf(
                (sizeDimension.OoO0o as? O0Oo0OO.Ooo0000o_2.Ooo0000o_3)?.Ooo0000o ?: Int.MAX_VALUE,
                (dstSize.OoO0o as? O0Oo0OO.Ooo0000o_2.Ooo0000o_3)?.Ooo0000o ?: Int.MAX_VALUE,
            )

            val widthPercent = srcWidth.toDouble() / cachedWidth
            val heightPercent = srcHeight.toDouble() / cachedHeight
            // An Int.MAX_VALUE side gives a huge ratio, so FIT is forced and picks the smaller,
            // bounded one.
            val computedScale =
                if (srcWidth != Int.MAX_VALUE && srcHeight != Int.MAX_VALUE) {
                    sizeScale
                } else {
                    O0Oo0OO.OoOOOo_2.FIT
                }
            // Ordinal 0 follows the larger ratio, FIT the smaller one.
            val multiplier: Double
            val diff: Int
            // Example: a cached 200x100 image and a 100x100 request give ratios 0.5 and 1.0.
            // Ordinal 0 takes height, with diff 0 and multiplier 1.0, while FIT takes width, with
            // diff 100 and multiplier 0.5.
            when (computedScale.ordinal) {
                0 -> {
                    if (widthPercent > heightPercent) {
                        diff = abs(srcWidth - cachedWidth)
                        multiplier = widthPercent
                    } else {
                        diff = abs(srcHeight - cachedHeight)
                        multiplier = heightPercent
                    }
                }
                1 -> {
                    if (widthPercent < heightPercent) {
                        diff = abs(srcWidth - cachedWidth)
                        multiplier = widthPercent
                    } else {
                        diff = abs(srcHeight - cachedHeight)
                        multiplier = heightPercent
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // A difference of at most one pixel skips the precision test, so 100 against 101
            // passes; in the FIT example, ordinal 1 accepts 0.5 and ordinal 0 rejects it.
            if (diff > 1) {
                // Ordinal 0 needs an exact match; ordinal 1 accepts a cached image at least as large.
                when (precision.ordinal) {
                    0 -> if (multiplier != 1.0) return null
                    1 -> if (!(multiplier <= 1.0)) return null
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return cacheValue
    }
}
