/*
 * Extensions that load images into an ImageView through Glide and size overlay views to the image
 * they show. The plain loaders hand Glide a URL and a size limit. loadImageAsBitmap and
 * loadImageAsBitmapFirstTime share loadFittedBitmap, which decodes a bitmap, scales it down to fit
 * the view and can report its final size. getImageAre works out where a fit-center image sits
 * inside the view, and setupLoadingView uses that rect after layout to resize a frame view and a
 * loading view over the image.
 */
package com.elrino.beauty_full.common.beautify.core.utils.extensions

import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrino.beauty_full.R

fun ImageView.clearTint() {
    setColorFilter(null)
}

fun ImageView.loadImage(url: String?) {
    // Int.MIN_VALUE is Glide's SIZE_ORIGINAL, so a view that has not been measured yet loads the
    // image at its source size.
    val (width, height) = if (width > 0 && height > 0) width to height else Int.MIN_VALUE to Int.MIN_VALUE
    loadImageWithSize(url, width, height)
}

fun ImageView.loadImageWithSize(url: String?, width: Int, height: Int) {
    // A null url clears the view without starting a Glide request.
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

fun ImageView.loadImageWithSizeHasErrorImg(url: String?, width: Int, height: Int) {
    Glide.with(this)
        .load(url)
        .error(R.drawable.img_loading)
        .override(width, height)
        .into(this)
}

/**
 * The rect a fit-center image of the given size covers in this view, or null without a size.
 */
fun ImageView.getImageAre(
    imageWidth: Int? = drawable?.intrinsicWidth,
    imageHeight: Int? = drawable?.intrinsicHeight,
): RectF? {
    if (imageHeight == null || imageWidth == null) {
        return null
    }
    // The smaller ratio makes the whole image fit. For a 1000x800 view and a 500x500 image, scale
    // is min(2, 1.6) = 1.6, giving 800x800 at RectF(100, 0, 900, 800).
    val scale = minOf(width.toFloat() / imageWidth, height.toFloat() / imageHeight)
    val actualWidth = imageWidth * scale
    val actualHeight = imageHeight * scale
    val left = (width - actualWidth) / 2
    val top = (height - actualHeight) / 2
    return RectF(left, top, left + actualWidth, top + actualHeight)
}

/**
 * Decodes the image no larger than the view (the screen before layout), scales it down to fit
 * and shows it. A null or empty url leaves the current image in place.
 */
fun ImageView.loadImageAsBitmap(imageUrl: String?) {
    // The size callback is a no-op here.
    loadFittedBitmap(imageUrl) { _, _ -> }
}

/**
 * As loadImageAsBitmap; onSizeReady gets the size of the bitmap that is set on the view.
 */
fun ImageView.loadImageAsBitmapFirstTime(
    imageUrl: String?,
    onSizeReady: (bitmapWidth: Int, bitmapHeight: Int) -> Unit
) {
    loadFittedBitmap(imageUrl, onSizeReady)
}

private fun ImageView.loadFittedBitmap(
    imageUrl: String?,
    onSizeReady: (bitmapWidth: Int, bitmapHeight: Int) -> Unit
) {
    if (imageUrl.isNullOrEmpty()) return
    // Before layout the view is 0x0, so the screen size limits the decode instead.
    val (targetWidth, targetHeight) = if (width > 0 && height > 0) {
        width to height
    } else {
        resources.displayMetrics.let { it.widthPixels to it.heightPixels }
    }
    val options = RequestOptions()
        .format(DecodeFormat.DEFAULT)
        .override(targetWidth, targetHeight)
    Glide.with(this)
        .asBitmap()
        .load(imageUrl)
        .apply(options)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                try {
                    // The view size is read again on delivery because layout may have finished
                    // while the image loaded. For a 1080x1920 view and a 2160x2880 bitmap,
                    // min(0.5, 0.667) = 0.5, which scales it to 1080x1440.
                    val minScale = minOf(
                        (this@loadFittedBitmap.width.takeIf { it > 0 } ?: targetWidth).toFloat() / resource.width,
                        (this@loadFittedBitmap.height.takeIf { it > 0 } ?: targetHeight).toFloat() / resource.height
                    )
                    // The bitmap is only ever scaled down; a scale of 1 or more keeps Glide's
                    // bitmap as it is.
                    val finalBitmap = if (minScale < 1 && !resource.isRecycled) {
                        Bitmap.createScaledBitmap(
                            resource,
                            (resource.width * minScale).toInt(),
                            (resource.height * minScale).toInt(),
                            true
                        )
                    } else {
                        resource
                    }
                    // The callback runs before the bitmap is set on the view.
                    onSizeReady(finalBitmap.width, finalBitmap.height)
                    this@loadFittedBitmap.setImageBitmap(finalBitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If scaling throws, the unscaled bitmap is shown, as long as it has not been
                    // recycled.
                    if (!resource.isRecycled) {
                        this@loadFittedBitmap.setImageBitmap(resource)
                    }
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

/**
 * Once the image has a drawable, fits the frame view and the loading view to the area the image
 * covers (constrained to the target view), then stops listening.
 */
fun ImageView.setupLoadingView(vImage: View, vLoading: View, targetViewId: Int) {
    // The listener fires on every layout pass and stays attached until the view has a drawable.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (this@setupLoadingView.drawable != null) {
                this@setupLoadingView.getImageAre()?.let {
                    vImage.fitTo(it, targetViewId)
                    vLoading.fitTo(it, targetViewId)
                }
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}

private fun View.fitTo(rect: RectF, targetViewId: Int) {
    // Views without ConstraintLayout params are left unchanged.
    val params = layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.width = rect.width().toInt()
    params.height = rect.height().toInt()
    // Constraining all four edges to the target centres the view on it, which matches the centring
    // that getImageAre computes.
    params.topToTop = targetViewId
    params.bottomToBottom = targetViewId
    params.startToStart = targetViewId
    params.endToEnd = targetViewId
    layoutParams = params
}
