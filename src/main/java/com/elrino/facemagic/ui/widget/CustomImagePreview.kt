/*
 * Resizes an image view's layout params so the view matches the image's width-to-height ratio
 * while staying inside the size the view had at its first layout. onSizeChanged stores that first
 * size once. The image setters and setImageFromPath store the ratio, and whichever runs once both
 * are known calls updateLayoutParams. setImageFromPath reads only the file header to size a Glide
 * request, then takes the ratio again from the decoded drawable and refits on a posted pass. Debug
 * logs give sizes and the time since the last path load or construction.
 */
package com.elrino.facemagic.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import app.logging.Logger
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import kotlin.math.abs
import kotlin.time.TimeSource

class CustomImagePreview(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    /**
     * Zero until the first onSizeChanged and fixed after that, so every fit is measured against
     * the first laid-out size.
     */
    private var originalWidth = DEFAULT_FLAG
    private var originalHeight = DEFAULT_FLAG
    /**
     * Image width divided by height; zero means no ratio is known yet.
     */
    private var aspectRatio = DEFAULT_FLAG.toFloat()
    private var startTime = TimeSource.Monotonic.markNow()
    private var sizeRecorded = false

    init {
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    fun logImageSize(width: Int, height: Int, tag: String) {
        Logger.setTag("MyImageView")
        val currentWidth = this.width
        val currentHeight = this.height
        val duration = startTime.elapsedNow().toString()
        Logger.logDebug("$tag size: $width x $height, " + "view size: $currentWidth x $currentHeight" + ", duration: $duration")
    }

    // Fits the image's aspect ratio inside the size the view had when first laid out.
    fun updateLayoutParams() {
        val currentLayoutParams = layoutParams ?: return
        if (originalWidth == DEFAULT_FLAG || originalHeight == DEFAULT_FLAG) return

        // Despite its name, this is the ratio of the recorded view size, compared with the image
        // ratio below.
        val imageRatio = originalWidth.toFloat() / originalHeight

        // A view wider than the image keeps its height and narrows: a 1000x500 view with a square
        // image gives 500x500. A taller view keeps its width, so 500x1000 also gives 500x500.
        val newSize = if (imageRatio > aspectRatio) {
            val adjustedWidth = (originalHeight * aspectRatio).toInt()
            Size(adjustedWidth, originalHeight)
        } else {
            val adjustedHeight = (originalWidth / aspectRatio).toInt()
            Size(originalWidth, adjustedHeight)
        }

        val sizeDiff = 1

        // Setting new params triggers onSizeChanged, which calls back here; skipping differences
        // of a pixel or less ends that cycle.
        if (abs(currentLayoutParams.width - newSize.width) <= sizeDiff &&
            abs(currentLayoutParams.height - newSize.height) <= sizeDiff
        ) {
            return
        }

        currentLayoutParams.width = newSize.width
        currentLayoutParams.height = newSize.height

        Logger.setTag("MyImageView")
        val duration = startTime.elapsedNow().toString()
        Logger.logDebug(
            "updateLayoutParams - New size: ${currentLayoutParams.width}x${currentLayoutParams.height}, " +
                "Original size: ${originalWidth}x${originalHeight}, " +
                "Image ratio: $aspectRatio, View ratio: $imageRatio, Time: $duration"
        )

        layoutParams = currentLayoutParams
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the first size is kept, so resizes made by updateLayoutParams never shrink the
        // reference box.
        if (!sizeRecorded) {
            originalWidth = w
            originalHeight = h
            sizeRecorded = true
        }

        Logger.setTag("MyImageView")
        Logger.logDebug("onSizeChanged - New size: $w x $h, Original size: $originalWidth x $originalHeight,old size: $oldw x $oldh")

        // Fit only once an image ratio is known and the size has actually changed.
        if (aspectRatio > DEFAULT_FLAG) {
            if (w != oldw || h != oldh) {
                updateLayoutParams()
            }
        }
    }

    override fun setImageBitmap(bitmap: Bitmap?) {
        super.setImageBitmap(bitmap)
        bitmap?.let {
            aspectRatio = it.width.toFloat() / it.height
            logImageSize(it.width, it.height, "Bitmap")
            // A nonzero size means the view has been laid out; before that, onSizeChanged does the
            // fit.
            if (width > DEFAULT_FLAG && height > DEFAULT_FLAG) {
                updateLayoutParams()
            }
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        drawable?.let {
            aspectRatio = it.intrinsicWidth.toFloat() / it.intrinsicHeight
            logImageSize(it.intrinsicWidth, it.intrinsicHeight, "Drawable")
            if (width > DEFAULT_FLAG && height > DEFAULT_FLAG) {
                updateLayoutParams()
            }
        }
    }

    fun setImageFromPath(path: String) {
        startTime = TimeSource.Monotonic.markNow()

        // With inJustDecodeBounds set, only the dimensions are read into options and no pixels are
        // allocated, so the ratio is known before Glide loads.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)
        aspectRatio = options.outWidth.toFloat() / options.outHeight

        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels

        // Before layout, the request uses the screen width and a height from the ratio, capped at
        // the screen height. On a 1080x2400 screen, ratio 0.5 gives 2160, and 0.4 gives 2700,
        // capped to 2400.
        val targetWidth = if (width > DEFAULT_FLAG) width else screenWidth
        val targetHeight = if (height > DEFAULT_FLAG) {
            height
        } else {
            val calculatedHeight = (screenWidth / aspectRatio).toInt()
            if (calculatedHeight > screenHeight) screenHeight else calculatedHeight
        }

        Glide.with(context)
            .load(path)
            .override(targetWidth, targetHeight)
            .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                Logger.setTag("MyImageView")
                Logger.logWarn("Image load failed: ${e?.message}")
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The ratio of the decoded drawable replaces the estimate taken from the header.
                aspectRatio = resource.intrinsicWidth.toFloat() / resource.intrinsicHeight

                // Posted so the fit and relayout run after this callback returns and Glide has set
                // the drawable into this view.
                post {
                    updateLayoutParams()
                    requestLayout()
                }
                // Returning false lets Glide deliver the drawable into this view as usual, through
                // setImageDrawable.
                return false
            }
        })
            .into(this)
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
