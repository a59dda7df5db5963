/*
 * Extension helpers for ImageView and View that tint icons, load images through Glide, and size a
 * view to the area an image occupies. The string loaders let Glide put the result into the view.
 * The bitmap loaders decode into a CustomTarget, shrink the bitmap to fit the view and set it
 * themselves. getImageAre computes the fitCenter rectangle of an image inside the view, and
 * updateLayoutParam can then resize a ConstraintLayout child to that rectangle. Before layout,
 * width and height are 0, and each loader handles that differently.
 */
package com.elrino.beauty_full.common.enhance.utils.ext

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition
import androidx.core.content.ContextCompat
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrino.beauty_full.common.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import kotlin.math.min

/**
 * SRC_IN keeps the drawable's alpha shape and paints it entirely in the resolved color, so a color
 * resource id, not a raw color int, must be passed.
 */
fun ImageView.setTint(
    @ColorRes colorResId: Int
) {
    setColorFilter(ContextCompat.getColor(context, colorResId), PorterDuff.Mode.SRC_IN)
}

fun ImageView.clearTint() {
    // Removing the filter undoes setTint.
    colorFilter = null
}

fun ImageView.loadImageWithSize(
    input: String?,
    targetWidth: Int,
    targetHeight: Int,
) {
    // A null input clears the current image and skips Glide entirely, so no error drawable is
    // shown.
    if (input == null) {
        setImageBitmap(null)
        return
    }
    // The override makes Glide decode to the given size rather than the view's own size.
    Glide.with(this)
        .load(input)
        .override(targetWidth, targetHeight)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

fun ImageView.loadImageWithSizeHasErrorImg(
    input: String?,
    targetWidth: Int,
    targetHeight: Int
) {

    // Unlike loadImageWithSize, a null input is handed to Glide instead of being cleared here, and
    // a failed load shows the home error drawable.
    Glide.with(this)
        .load(input)
        .error(R.drawable.beauty_core_ic_home_error)
        .override(targetWidth, targetHeight)
        .into(this)
}

fun ImageView.getImageDimensions(): Pair<Int, Int> {
    // A view that has not been measured yet reports 0 width or height, so both sizes fall back to
    // Int.MIN_VALUE, the value of Glide's Target.SIZE_ORIGINAL, which asks for the image's
    // original size.
    return if (width > 0 && height > 0) {
        width to height
    } else {
        Int.MIN_VALUE to Int.MIN_VALUE
    }
}

/**
 * Returns the rectangle, in view coordinates, that a fitCenter-scaled image fills; the sizes
 * default to the current drawable's intrinsic size. Example: a 1000x800 view with a 500x500 image
 * gives scale min(2, 1.6) = 1.6, an 800x800 image, dx = 100 and dy = 0, so RectF(100, 0, 900,
 * 800).
 */
fun ImageView.getImageAre(
    imageWidth: Int? = drawable?.intrinsicWidth,
    imageHeight: Int? = drawable?.intrinsicHeight,
): RectF? {
    // With no drawable and no explicit size there is nothing to place, so null is returned.
    if (imageWidth == null || imageHeight == null) return null

    // View size
    val w = width.toFloat()
    val h = height.toFloat()

    // Image original size
    val iw = imageWidth.toFloat()
    val ih = imageHeight.toFloat()

    // Tính scale cho fitCenter
    val scale = min(w / iw, h / ih)

    val scaledW = iw * scale
    val scaledH = ih * scale

    // Tính offset để căn giữa (fitCenter)
    val dx = (w - scaledW) / 2f
    val dy = (h - scaledH) / 2f

    return RectF(
        dx,
        dy,
        dx + scaledW,
        dy + scaledH
    )
}


/**
 * Before layout, this passes Int.MIN_VALUE for both sizes through to the Glide override.
 */
fun ImageView.loadImage(input: String?) {
    val (targetWidth, targetHeight) = getImageDimensions()
    loadImageWithSize(
        input = input,
        targetWidth = targetWidth,
        targetHeight = targetHeight
    )
}

fun ImageView.loadImageAsBitmap(input: String?) {
    // Null or empty input returns early and leaves whatever image the view already shows.
    if (input.isNullOrEmpty()) return

    // An unmeasured view falls back to the screen size in pixels as the decode bound.
    val (targetWidth, targetHeight) = if (width > 0 && height > 0) {
        width to height
    } else {
        resources.displayMetrics.let { it.widthPixels to it.heightPixels }
    }

    // encodeQuality only applies when Glide re-encodes a transformed bitmap for its disk cache.
    val options = RequestOptions()
        .format(DecodeFormat.DEFAULT)
        .override(targetWidth, targetHeight)
        .encodeQuality(100)

    val request = Glide.with(this)
        .asBitmap()
        .load(input)
        .apply(options)

    request.into(
        object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                try {
                    val resourceWidth = resource.width
                    val resourceHeight = resource.height

                    // Example: a 540x960 view and a 1080x1440 bitmap give scale min(0.5, 0.67) =
                    // 0.5 and a 540x720 bitmap. If the view is still 0 wide, the scale is 0,
                    // createScaledBitmap rejects the zero width, and the catch below shows the
                    // unscaled bitmap.
                    val scale = min(
                        width.toFloat() / resourceWidth,
                        height.toFloat() / resourceHeight
                    )

                    // This only shrinks. A scale of 1 or more keeps Glide's bitmap as it is, and a
                    // recycled bitmap is not read.
                    val scaledBitmap =
                        if (scale < 1f && !resource.isRecycled) {
                            Bitmap.createScaledBitmap(
                                resource,
                                (resourceWidth * scale).toInt(),
                                (resourceHeight * scale).toInt(),
                                true
                            )
                        } else {
                            resource
                        }

                    setImageBitmap(scaledBitmap)
                } catch (e: Exception) {
                    // On any failure, the original bitmap is shown if it has not been recycled.
                    e.printStackTrace()
                    if (!resource.isRecycled) {
                        setImageBitmap(resource)
                    }
                }
            }

            // Nothing is done when Glide clears this target.
            override fun onLoadCleared(placeholder: Drawable?) {
                // no-op
            }
        }
    )
}


/**
 * Loads and shrinks the image like loadImageAsBitmap. It also reports the size of the bitmap
 * actually shown through onSizeReady, which is called before that bitmap is set on the view.
 */
fun ImageView.loadImageAsBitmapFirstTime(
    input: String?,
    onSizeReady: (width: Int, height: Int) -> Unit
) {
    if (input.isNullOrEmpty()) return

    val (targetWidth, targetHeight) = if (width > 0 && height > 0) {
        width to height
    } else {
        resources.displayMetrics.let {
            it.widthPixels to it.heightPixels
        }
    }

    val options = RequestOptions()
        .format(DecodeFormat.DEFAULT)
        .override(targetWidth, targetHeight)
        .encodeQuality(100)

    val request = Glide.with(this)
        .asBitmap()
        .load(input)
        .apply(options)

    request.into(
        object : CustomTarget<Bitmap>() {

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                try {
                    // These locals shadow the view's width and height, which is why the view's
                    // size is read through this@loadImageAsBitmapFirstTime below.
                    val width = resource.width
                    val height = resource.height



                    val scale = min(
                        this@loadImageAsBitmapFirstTime.width / width.toFloat(),
                        this@loadImageAsBitmapFirstTime.height / height.toFloat()
                    )

                    // The scale > 0f check keeps an unmeasured view (scale 0) on the original
                    // bitmap, and onSizeReady then receives the bitmap's own size.
                    val finalBitmap =
                        if (scale > 0f && scale < 1f && !resource.isRecycled) {
                            val scaled = Bitmap.createScaledBitmap(
                                resource,
                                (width * scale).toInt(),
                                (height * scale).toInt(),
                                true
                            )

                            // Reports the truncated scaled size, for example 540x720 for a
                            // 1080x1440 bitmap in a 540x960 view.
                            onSizeReady(scaled.width, scaled.height)
                            scaled
                        } else {
                            onSizeReady(width, height)
                            resource
                        }

                    setImageBitmap(finalBitmap)

                } catch (e: Exception) {
                    // If scaling or the callback throws, onSizeReady may not have run, and the
                    // unscaled bitmap is shown instead.
                    e.printStackTrace()
                    if (!resource.isRecycled) {
                        setImageBitmap(resource)
                    }
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // no-op
            }
        }
    )
}

/**
 * Resizes a ConstraintLayout child to the rectangle's size, truncated to whole pixels, and pins
 * its top and bottom to the view id in constraintSet. Views with any other layout params type are
 * left untouched.
 */
fun View.updateLayoutParam(rect: RectF, constraintSet: Int) {
    val lp = this.layoutParams as? ConstraintLayout.LayoutParams ?: return

    // Update width & height from rect
    lp.width = rect.width().toInt()
    lp.height = rect.height().toInt()

    // With both edges on the same target and the default 0.5 bias, ConstraintLayout centres the
    // view vertically on it.
    lp.topToTop = constraintSet
    lp.bottomToBottom = constraintSet

    // Assigning the params back makes the view request a new layout; changing the lp fields alone
    // does not.
    this.layoutParams = lp
}

/**
 * Alpha follows the enabled state just set: 1 when enabled, alphaDisable (0.4 by default) when
 * not.
 */
fun ImageView.enableWithAlpha(enable: Boolean, alphaDisable: Float = 0.4f) {
    isEnabled = enable
    this.alpha = if (isEnabled) {
        1f
    } else {
        alphaDisable
    }
}
