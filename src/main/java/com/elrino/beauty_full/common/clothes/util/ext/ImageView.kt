/*
 * Extension helpers for image views: several ways to load an image with Glide, tint and
 * enabled-state styling, and geometry for where a drawable sits inside its view. loadImage sizes
 * its Glide request from the view's measured size via getImageDimensions. The two bitmap loaders
 * fall back to the screen size before the view is measured, then shrink the decoded bitmap to fit
 * the view. A RectF such as the one getImageAre computes can size another view through
 * updateLayoutParam.
 */
package com.elrino.beauty_full.common.clothes.util.ext

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrino.beauty_full.common.clothes.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun ImageView.clearTint() {
    // Passing null removes any filter set by setTint, so the drawable shows its own colours again.
    setColorFilter(null)
}

fun ImageView.loadImage(url: String?) {
    val dimensions = this.getImageDimensions()
    val width = dimensions.first
    val height = dimensions.second
    this.loadImageWithSize(url, width, height)
}

fun ImageView.loadImageWithSize(url: String?, width: Int, height: Int) {
    // A null url clears the view at once instead of starting a request, so no earlier image is
    // left showing.
    if (url == null) {
        this@loadImageWithSize.setImageBitmap(null)
        return
    }
    Glide
        .with(this)
        .load(url)
        .override(width, height)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

/**
 * Unlike loadImageWithSize, a null url is passed straight to Glide rather than handled here, and
 * the loading drawable shows while the request runs.
 */
fun ImageView.loadImageWithSizeHasErrorImg(url: String?, width: Int, height: Int) {
    Glide
        .with(this)
        .load(url)
        .placeholder(R.drawable.img_loading)
        .override(width, height)
        .into(this)
}

fun ImageView.enableWithAlpha(
    isEnable: Boolean,
    disabledAlpha: Float = 0.4f,
) {
    this.isEnabled = isEnable
    // Reads the property just set, so alpha is 1 when enabled and disabledAlpha, 0.4 by default,
    // otherwise.
    alpha = if (isEnabled) {
        1f
    } else {
        disabledAlpha
    }
}

/**
 * Returns the rectangle, in view pixels, that the image covers when scaled to fit wholly inside
 * the view and centred; null when there is no drawable and no size is passed.
 */
fun ImageView.getImageAre(
    imageWidth: Int? = drawable?.intrinsicWidth,
    imageHeight: Int? = drawable?.intrinsicHeight,
): RectF? {
    if (imageHeight == null || imageWidth == null) {
        return null
    }
    val viewWidth = width
    val viewHeight = height

    val scaleX = viewWidth.toFloat() / imageWidth
    val scaleY = viewHeight.toFloat() / imageHeight
    // For a 1000x500 view and a 400x400 image, scaleX is 2.5 and scaleY 1.25, so a scale of 1.25
    // gives a 500x500 image at left 250 and top 0, i.e. RectF(250, 0, 750, 500).
    val scale = minOf(scaleX, scaleY) // giữ đúng tỷ lệ ảnh

    val actualWidth = imageWidth * scale
    val actualHeight = imageHeight * scale

    val left = (viewWidth - actualWidth) / 2
    val top = (viewHeight - actualHeight) / 2

    return RectF(left, top, left + actualWidth, top + actualHeight)
}

fun ImageView.getImageDimensions(): Pair<Int, Int> {
    // Only a fully measured view yields its size; if either side is zero, both values are
    // Int.MIN_VALUE, which Glide treats as its original-size marker.
    return if (width > 0 && height > 0) {
        width to height
    } else {
        Int.MIN_VALUE to Int.MIN_VALUE
    }

}

fun ImageView.setTint(colorResId: Int) {
    // SRC_IN keeps the drawable's alpha but replaces its colours, so the shape is recoloured flat
    // with the resolved colour.
    setColorFilter(ContextCompat.getColor(context, colorResId), PorterDuff.Mode.SRC_IN)
}

fun ImageView.loadImageAsBitmap(imageUrl: String?) {
    if (imageUrl.isNullOrEmpty()) return

    // Before measurement the request is sized to the display instead of the view.
    val (targetWidth, targetHeight) = if (width > 0 && height > 0) {
        width to height
    } else {
        resources.displayMetrics.let { it.widthPixels to it.heightPixels }
    }

    val options = RequestOptions()
        .format(DecodeFormat.DEFAULT)
        .override(targetWidth, targetHeight)
        .encodeQuality(100)

    val requestBuilder: RequestBuilder<Bitmap> = Glide.with(this)
        .asBitmap()
        .load(imageUrl)
        .apply(options)

    requestBuilder.into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            try {
                val actualWidth = resource.width
                val actualHeight = resource.height
                val scaleX = this@loadImageAsBitmap.width.toFloat() / actualWidth
                val scaleY = this@loadImageAsBitmap.height.toFloat() / actualHeight
                val minScale = minOf(scaleX, scaleY)

                // The bitmap is only shrunk, never enlarged: for a 2000x1000 result in a 1000x1000
                // view, scaleX 0.5 and scaleY 1.0 give minScale 0.5 and a 1000x500 copy, while a
                // result already within the view is shown as is.
                val finalBitmap = if (minScale < 1) {
                    if (!resource.isRecycled) {
                        Bitmap.createScaledBitmap(
                            resource,
                            (actualWidth * minScale).toInt(),
                            (actualHeight * minScale).toInt(),
                            true
                        )
                    } else {
                        resource
                    }
                } else {
                    resource
                }
                this@loadImageAsBitmap.setImageBitmap(finalBitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                if (!resource.isRecycled) {
                    this@loadImageAsBitmap.setImageBitmap(resource)
                }
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

/**
 * Same load and shrink-to-fit as loadImageAsBitmap, but also reports the size of the bitmap
 * actually put in the view.
 */
fun ImageView.loadImageAsBitmapFirstTime(
    imageUrl: String?,
    onSizeReady: (bitmapWidth: Int, bitmapHeight: Int) -> Unit
) {
    if (imageUrl.isNullOrEmpty()) return

    val (targetWidth, targetHeight) = if (width > 0 && height > 0) {
        width to height
    } else {
        resources.displayMetrics.let { it.widthPixels to it.heightPixels }
    }

    val options = RequestOptions()
        .format(DecodeFormat.DEFAULT)
        .override(targetWidth, targetHeight)
        .encodeQuality(100)

    val requestBuilder: RequestBuilder<Bitmap> = Glide.with(this)
        .asBitmap()
        .load(imageUrl)
        .apply(options)

    requestBuilder.into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            try {
                val actualWidth = resource.width
                val actualHeight = resource.height
                val scaleX = this@loadImageAsBitmapFirstTime.width.toFloat() / actualWidth
                val scaleY = this@loadImageAsBitmapFirstTime.height.toFloat() / actualHeight
                val minScale = minOf(scaleX, scaleY)

                val finalBitmap = if (minScale < 1) {
                    if (!resource.isRecycled) {
                        Bitmap.createScaledBitmap(
                            resource,
                            (actualWidth * minScale).toInt(),
                            (actualHeight * minScale).toInt(),
                            true
                        ).also {
                            // Reports the scaled copy's size, so the 2000x1000 into 1000x1000 case
                            // reports 1000x500 rather than the decoded size.
                            onSizeReady(it.width, it.height)
                        }
                    } else {
                        onSizeReady(actualWidth, actualHeight)
                        resource
                    }
                } else {
                    onSizeReady(actualWidth, actualHeight)
                    resource
                }
                this@loadImageAsBitmapFirstTime.setImageBitmap(finalBitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                // On the error path the callback gets the decoded size, and only when that bitmap
                // is still usable; a recycled bitmap leaves the view unchanged and no size is
                // reported from here.
                if (!resource.isRecycled) {
                    this@loadImageAsBitmapFirstTime.setImageBitmap(resource)
                    onSizeReady(resource.width, resource.height)
                }
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

/**
 * Sizes this view to the rectangle's width and height, truncating fractions; views whose params
 * are not ConstraintLayout params are left untouched.
 */
fun View.updateLayoutParam(rect: RectF, margin: Int) {
    val params: ConstraintLayout.LayoutParams =
        (layoutParams as? ConstraintLayout.LayoutParams) ?: return

    params.apply {
        width = rect.width().toInt()
        height = rect.height().toInt()
        topToTop = margin
        bottomToBottom = margin
    }
    // Reassigning the params object is what makes the view request a new layout with the changed
    // size.
    layoutParams = params
}
