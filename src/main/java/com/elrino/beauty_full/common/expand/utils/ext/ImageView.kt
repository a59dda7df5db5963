/*
 * Extensions for tinting ImageViews, sizing a view to a rect, and loading remote images through
 * Glide. getImageAre computes where a fit-center image lands inside the view, and
 * updateLayoutParam can then size a ConstraintLayout child to that rect. loadImage takes its
 * request size from getImageDimensions. The two bitmap loaders pick a size from the view or the
 * screen, then downscale the decoded bitmap themselves before showing it.
 */
package com.elrino.beauty_full.common.expand.utils.ext

import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elrino.beauty_full.R
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.RequestOptions
import kotlin.math.min

/**
 * SRC_IN keeps the drawable's alpha and replaces its colors with the resolved color.
 */
fun ImageView.setTint(@ColorRes color: Int) {
    val colorInt = ContextCompat.getColor(context, color)
    setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
}

fun ImageView.clearTint() {
    setColorFilter(null)
}

/**
 * Only acts when the view has ConstraintLayout params; otherwise nothing changes. Reassigning
 * layoutParams makes the new size take effect on the next layout pass.
 */
fun View.updateLayoutParam(
    rect: RectF,
    minMargin: Int
) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
        width = rect.width().toInt()
        height = rect.height().toInt()
        topToTop = minMargin
        bottomToBottom = minMargin
        layoutParams = this
    }
}

/**
 * Returns the rect, in view pixels, that the image fills when scaled uniformly to fit inside the
 * view and centered. It returns null when either image size is unknown, for example with no
 * drawable. Example: a 1000x500 view and a 400x400 image give scale min(2.5, 1.25) = 1.25, so the
 * image is 500x500 with left 250 and top 0, giving RectF(250, 0, 750, 500).
 */
fun ImageView.getImageAre(
    imageWidth: Int? = drawable?.intrinsicWidth,
    imageHeight: Int? = drawable?.intrinsicHeight
): RectF? {
    if (imageHeight == null || imageWidth == null) return null
    val viewWidth = width
    val viewHeight = height

    val scale = min(
        viewWidth.toFloat() / imageWidth,
        viewHeight.toFloat() / imageHeight
    )

    val actualImageWidth = imageWidth * scale
    val actualImageHeight = imageHeight * scale

    val left = (viewWidth - actualImageWidth) / 2f
    val top = (viewHeight - actualImageHeight) / 2f

    return RectF(left, top, left + actualImageWidth, top + actualImageHeight)
}

fun ImageView.getImageDimensions(): Pair<Int, Int> {
    // Before layout the view reports zero size. Int.MIN_VALUE is Glide's original-size value, so
    // the request then loads at the image's own dimensions.
    val (width, height) = if (width > 0 && height > 0) {
        width to height
    } else {
        Int.MIN_VALUE to Int.MIN_VALUE
    }
    return width to height
}

/**
 * Extension function để load ảnh một cách hiệu quả
 */
fun ImageView.loadImage(url: String?) {
    val dimensions = getImageDimensions()
    loadImageWithSize(url, dimensions.first, dimensions.second)
}

/**
 * Extension function để load ảnh với kích thước cụ thể
 */
fun ImageView.loadImageWithSize(url: String?, width: Int, height: Int) {
    // A null url clears the current image without starting a Glide request.
    if (url == null) {
        setImageBitmap(null)
        return
    }
    Glide.with(this)
        .load(url)
        .override(width, height)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

/**
 * Unlike loadImageWithSize, a null url is passed straight to Glide, and the progress drawable
 * shows while the load runs.
 */
fun ImageView.loadImageWithSizeHasErrorImg(url: String?, width: Int, height: Int) {
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.ic_video_filter_progress)
        .override(width, height)
        .into(this)
}

fun ImageView.loadImageAsBitmap(url: String?) {
    // A null or empty url returns early and leaves whatever image the view already shows.
    if (url.isNullOrEmpty()) return
    
    // The request size is the view's size once measured, or the full screen size before layout.
    val (targetWidth, targetHeight) = if (width > 0 && height > 0) {
        width to height
    } else {
        val displayMetrics = resources.displayMetrics
        displayMetrics.widthPixels to displayMetrics.heightPixels
    }
    
    val targetingConfig = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .override(targetWidth, targetHeight)
        .encodeQuality(100)
    val requestBuilder = Glide.with(this).asBitmap()
        .load(url)
        .apply(targetingConfig)
    requestBuilder.into(
        object : CustomTarget<Bitmap>() {
            // Downscales the decoded bitmap to fit the view and never upscales. Example: a 540x960
            // view and a 1080x1080 bitmap give ratios 0.5 and 0.89, so scale is 0.5 and a 540x540
            // bitmap is shown.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                try {
                    val imageWidth = resource.width
                    val imageHeight = resource.height
                    
                    val widthRatio = this@loadImageAsBitmap.width.toFloat() / imageWidth.toFloat()
                    val heightRatio = this@loadImageAsBitmap.height.toFloat() / imageHeight.toFloat()
                    val scale = min(widthRatio, heightRatio)
                    
                    // If the view is still unmeasured, scale is 0 and createScaledBitmap rejects
                    // the zero size. The catch below then shows the original bitmap.
                    val finalBitmap = if (scale < 1f && !resource.isRecycled) {
                        val targetWidth = (imageWidth * scale).toInt()
                        val targetHeight = (imageHeight * scale).toInt()
                        Bitmap.createScaledBitmap(resource, targetWidth, targetHeight, true)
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
        }
    )
}

/**
 * Same load as loadImageAsBitmap, but reports through onSizeReady the size of the bitmap it is
 * about to display, before setImageBitmap runs.
 */
fun ImageView.loadImageAsBitmapFirstTime(url: String?,  onSizeReady: (width: Int, height: Int) -> Unit) {
    if (url.isNullOrEmpty()) return

    val (targetWidth, targetHeight) = if (width > 0 && height > 0) {
        width to height
    } else {
        val displayMetrics = resources.displayMetrics
        displayMetrics.widthPixels to displayMetrics.heightPixels
    }

    val targetingConfig = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .override(targetWidth, targetHeight)
        .encodeQuality(100)
    val requestBuilder = Glide.with(this).asBitmap()
        .load(url)
        .apply(targetingConfig)
    requestBuilder.into(
        object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                try {
                    val imageWidth = resource.width
                    val imageHeight = resource.height

                    val widthRatio = this@loadImageAsBitmapFirstTime.width.toFloat() / imageWidth.toFloat()
                    val heightRatio = this@loadImageAsBitmapFirstTime.height.toFloat() / imageHeight.toFloat()
                    val scale = min(widthRatio, heightRatio)

                    // The scale > 0 check keeps an unmeasured view on the original bitmap and
                    // reports its size, instead of falling into the exception path.
                    val finalBitmap = if (scale > 0f && scale < 1f && !resource.isRecycled) {
                        val targetWidth = (imageWidth * scale).toInt()
                        val targetHeight = (imageHeight * scale).toInt()
                        Bitmap.createScaledBitmap(resource, targetWidth, targetHeight, true).also {
                            onSizeReady.invoke(it.width, it.height)
                        }
                    } else {
                        onSizeReady.invoke(imageWidth, imageHeight)
                        resource
                    }

                    this@loadImageAsBitmapFirstTime.setImageBitmap(finalBitmap)
                } catch (e: Exception) {
                    // An exception from createScaledBitmap skips onSizeReady; the unscaled bitmap
                    // is then shown if it is not recycled.
                    e.printStackTrace()
                    if (!resource.isRecycled) {
                        this@loadImageAsBitmapFirstTime.setImageBitmap(resource)
                    }
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
    )
}
