/*
 * Shows two images in one frame with a draggable vertical divider: the whole view shows the before
 * image, and the part right of the divider shows the after image over it. onLayout scales both
 * bitmaps to the view width, centres them vertically and computes every label, badge and image
 * rectangle; onDraw only paints from those cached values, so both bitmaps must be set before a
 * layout pass happens. onTouchEvent moves splitRatio when a press starts near the divider, and
 * calls the close listener for a short tap on the close icon. startIntroAnimation also writes
 * splitRatio, frame by frame.
 */
package com.elrino.facemagic.ui.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.scale
import com.elrino.facemagic.R
import androidx.core.content.res.ResourcesCompat
import app.logging.Logger

@SuppressLint("ClickableViewAccessibility")
class BeforeAfterView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?
) : View(
    context,
    attr,
    0
) {

    /**
     * Source images, read by onLayout; assigning them does not start a layout or a redraw, so the
     * scaled copies are only made on the next onLayout.
     */
    var beforeBitmap: Bitmap? = null
    var afterBitmap: Bitmap? = null
    /**
     * Copies sized to the view width by the scaled height; null until onLayout has run with both
     * sources set, and onDraw skips each one while it is null.
     */
    private var scaledBeforeBitmap: Bitmap? = null
    private var scaledAfterBitmap: Bitmap? = null
    /**
     * Set in onLayout from the view width: for a 1000 px width, padding is 80, labelPaddingX is 40
     * and labelPaddingY is 32.
     */
    private var padding = 0f
    private var labelPaddingX = 0f
    private var labelPaddingY = 0f

    private val afterLabel = context.getString(R.string.af_editor_horizontal_split_after)
    private val beforeLabel = context.getString(R.string.af_editor_horizontal_split_before)

    private val afterLabelRect = RectF()
    private val beforeLabelRect = RectF()
    /**
     * Image area clamped to the view bounds; used for label, badge, divider and touch limits.
     */
    private val imageRect = RectF()
    /**
     * Returns the same viewportRect object, not a copy, so callers see later layout changes.
     */
    val viewportRecF: RectF
        get() = viewportRect
    /**
     * Unclamped image area; its top is negative when the scaled image is taller than the view.
     */
    private val viewportRect = RectF()

    private val cornerRadius = resources.getDimension(R.dimen.corner_radius_caption)
    private val badgeCornerRadius = resources.getDimension(R.dimen.corner_radius_dialog)

    private val labelBackgroundPaint =
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.black_80)
            style = Paint.Style.FILL
        }

    private val handleDrawable = ContextCompat.getDrawable(context, R.drawable.bg_before_after_handle)
    private val closeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_slide_before_after_closed)

    private var splitRatio = 0.5f // divider position as a fraction of the width, 0..1
    private var lastTouchX = 0f
    private var dragging = false

    private val bitmapPaint = Paint()
    private val beforeLabelBounds = Rect()
    private val afterLabelBounds = Rect()
    private val badgeTextBounds = Rect()
    private val beforeLabelPaint =
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.base_surface)
            style = Paint.Style.FILL
            textSize = resources.getDimension(R.dimen.text_size_caption)
            typeface = ResourcesCompat.getFont(context, R.font.inter_bold)
            // Measured here so onLayout can size the label rectangles before the first onDraw.
            getTextBounds(
                beforeLabel,
                0,
                beforeLabel.length,
                beforeLabelBounds
            )
        }

    private val afterLabelPaint =
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.base_surface)
            style = Paint.Style.FILL
            textSize = resources.getDimension(R.dimen.text_size_caption)
            typeface = ResourcesCompat.getFont(context, R.font.inter_bold)

            getTextBounds(afterLabel, 0, afterLabel.length, afterLabelBounds)
        }

    private val badgePaint =
        Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.black_60)
        }

    private val badgeText = context.getString(R.string.af_watermark_editor_title_preview)
    private val badgeTextPaint =
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textSize = resources.getDimension(R.dimen.text_size_small)
            typeface = ResourcesCompat.getFont(context, R.font.inter_regular)
            // The gradient spans the badge text width and the caption size from the paint's
            // origin, so it only lines up with the text when the text is drawn at that origin.
            shader =
                LinearGradient(
                    0f,
                    0f,
                    measureText(badgeText),
                    resources.getDimension(R.dimen.text_size_caption),
                    intArrayOf(
                        ContextCompat.getColor(context, R.color.primary_700),
                        ContextCompat.getColor(context, R.color.primary_600),
                        ContextCompat.getColor(context, R.color.c26_d6_c9)
                    ),
                    null,
                    Shader.TileMode.CLAMP
                )

            getTextBounds(badgeText, 0, badgeText.length, badgeTextBounds)
        }
    private val badgeRect = RectF()

    private val dividerPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
        }
    private val dividerWidth =
        resources.getDimensionPixelSize(R.dimen.corner_radius_dialog)
    private val badgeBottomMargin =
        resources.getDimensionPixelSize(R.dimen.size_20)
    /**
     * Half-width, in pixels, of the band around the divider where a press starts a drag.
     */
    private val touchSlop =
        resources.getDimensionPixelSize(R.dimen.margin_8)
    private var onCloseListener: (() -> Unit)? = null
    private var closePressed = false
    /**
     * Time of the press on the close icon; ACTION_UP compares against it.
     */
    private var touchDownTime = 0L
    /**
     * Controls both drawing the badge and close icon and whether ACTION_DOWN checks the close
     * icon.
     */
    var closeEnabled = true

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The before image is drawn across the full width, offset by viewportRect.top, which may
        // be negative.
        scaledBeforeBitmap?.let { canvas.drawBitmap(it, 0F, viewportRect.top, bitmapPaint) }

        beforeLabelPaint.getTextBounds(beforeLabel, 0, beforeLabel.length, beforeLabelBounds)
        beforeLabelRect.let {
            canvas.drawRoundRect(it, cornerRadius, cornerRadius, labelBackgroundPaint)
            val x = it.centerX() - beforeLabelBounds.width() / 2f
            val y = it.centerY() + beforeLabelBounds.height() / 2f
            canvas.drawText(beforeLabel, x, y, beforeLabelPaint)
        }

        // The clip limits the after image and after label to the right of the divider;
        // restoreToCount removes it before the divider is drawn.
        val sc = canvas.save()
        // With splitRatio 0.3 on a 1000 px view, the after image shows from x = 300 to the right
        // edge.
        canvas.clipRect(
            width * splitRatio,
            viewportRecF.top,
            width.toFloat(),
            viewportRecF.bottom
        )

        scaledAfterBitmap?.let { canvas.drawBitmap(it, 0F, viewportRecF.top, bitmapPaint) }

        afterLabelPaint.getTextBounds(afterLabel, 0, afterLabel.length, afterLabelBounds)
        afterLabelRect.let {
            canvas.drawRoundRect(it, cornerRadius, cornerRadius, labelBackgroundPaint)
            val x = it.centerX() - afterLabelBounds.width() / 2f
            val y = it.centerY() + afterLabelBounds.height() / 2f
            canvas.drawText(afterLabel, x, y, afterLabelPaint)
        }
        canvas.restoreToCount(sc)

        // Same divider position the touch code uses, truncated to whole pixels.
        val x = (width * splitRatio).toInt()
        // The line is drawn in two parts with a gap the handle's height around the view's vertical
        // centre, which is also the image centre because onLayout centres the image.
        handleDrawable?.let {
            val halfDivider = dividerWidth / 2
            // Top part line
            canvas.drawRect(
                x - halfDivider.toFloat(),
                imageRect.top.toFloat(),
                x + halfDivider.toFloat(),
                height / 2f - handleDrawable.intrinsicHeight / 2,
                dividerPaint
            )
            // Bottom part line
            canvas.drawRect(
                x - halfDivider.toFloat(),
                height / 2f + handleDrawable.intrinsicHeight / 2,
                x + halfDivider.toFloat(),
                imageRect.bottom.toFloat(),
                dividerPaint
            )
            it.setBounds(
                x - it.intrinsicWidth / 2,
                height / 2 - handleDrawable.intrinsicHeight / 2,
                x + it.intrinsicWidth / 2,
                height / 2 + handleDrawable.intrinsicHeight / 2
            )
            it.draw(canvas)
        }

        if (closeEnabled) {
            badgeTextPaint.getTextBounds(badgeText, 0, badgeText.length, badgeTextBounds)
            // Returning here ends onDraw early; nothing else is drawn after the badge.
            if (beforeBitmap == null || afterBitmap == null) return
            badgeRect.let {
                canvas.drawRoundRect(it, badgeCornerRadius, badgeCornerRadius, badgePaint)
                val x = it.centerX() - badgeTextBounds.width() / 2f
                val y = it.centerY() + badgeTextBounds.height() / 2f
                // The gradient starts at (0, 0), so the text is drawn with the canvas moved to its
                // top-left corner.
                canvas.save()
                // Moves the origin to the top-left of the text box so the text's baseline sits at
                // the text height.
                canvas.translate(x, y - badgeTextBounds.height())
                canvas.drawText(badgeText, 0f, badgeTextBounds.height().toFloat(), badgeTextPaint)
                canvas.restore()
                closeDrawable?.let {
                    // The icon is centred on the badge's top-right corner at 1.2 times its
                    // intrinsic size, for example 48 px for a 40 px icon. These bounds are also
                    // the hit area in onTouchEvent and are set only here.
                    it.setBounds(
                        (badgeRect.right - it.intrinsicWidth * 3f / 5f).toInt(),
                        (badgeRect.top - it.intrinsicHeight * 3f / 5f).toInt(),
                        (badgeRect.right + it.intrinsicWidth * 3f / 5f).toInt(),
                        (badgeRect.top + it.intrinsicHeight * 3f / 5f).toInt()
                    )
                    it.draw(canvas)
                }
            }
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        Logger.logDebug("onLayout $changed")
        // Without both bitmaps, nothing is scaled or placed, and the rectangles keep their earlier
        // values.
        if (beforeBitmap == null || afterBitmap == null) return
        Logger.logDebug("onLayout $width $height")
        val viewW = width
        val viewH = height

        // Only the before bitmap's aspect ratio is used; both bitmaps are scaled to the same size.
        // Example: a 1000x500 bitmap in an 800x1200 view gives scaledH 400, top 400 and bottom
        // 800.
        val imgAspect = beforeBitmap!!.width.toFloat() / beforeBitmap!!.height
        val scaledH = (viewW / imgAspect).toInt()
        val top = (viewH - scaledH) / 2f
        val bottom = (top + scaledH)
        // If scaledH is 1600 in a 1200 px view, top is -200, so imageRect becomes 0..1200 while
        // viewportRect keeps -200..1400.
        imageRect.set(0f, top.coerceAtLeast(0f), viewW.toFloat(), bottom.coerceAtMost(viewH.toFloat()))
        viewportRect.set(0f, top, viewW.toFloat(), bottom)
        // A new scaled bitmap is created on every layout pass that gets past the null check.
        scaledBeforeBitmap = beforeBitmap!!.scale(viewW, scaledH)
        scaledAfterBitmap = afterBitmap!!.scale(viewW, scaledH)
        padding = viewW * 0.08f
        labelPaddingX = padding * 0.5f
        labelPaddingY = labelPaddingX * 0.8f

        // Top-left label: the text box is moved in by padding and grown by labelPaddingX and
        // labelPaddingY on each side, so with padding 80 its left edge is at 40.
        beforeLabelRect.set(
            imageRect.left + padding - labelPaddingX,
            imageRect.top + padding - labelPaddingY,
            imageRect.left + labelPaddingX + beforeLabelBounds.width() + padding,
            imageRect.top + labelPaddingY + beforeLabelBounds.height() + padding
        )
        // Mirror of the before label, measured from the right edge of the image.
        afterLabelRect.set(
            imageRect.right - padding - afterLabelBounds.width() - labelPaddingX,
            imageRect.top + padding - labelPaddingY,
            imageRect.right - padding + labelPaddingX,
            imageRect.top + labelPaddingY + afterLabelBounds.height() + padding
        )
        // The badge is centred on half of imageRect.right, which is the view centre because
        // imageRect.left is 0. It sits badgeBottomMargin above the image bottom and is the text
        // height plus twice labelPaddingY tall.
        badgeRect.set(
            imageRect.right / 2f - badgeTextBounds.width() / 2 - labelPaddingX,
            imageRect.bottom - badgeTextBounds.height() - badgeBottomMargin - 2 * labelPaddingY,
            imageRect.right / 2 + badgeTextBounds.width() / 2 + labelPaddingX,
            imageRect.bottom - badgeBottomMargin.toFloat()
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = (width * splitRatio)
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The close icon is checked first, so a press on it never starts a drag.
                closeDrawable?.bounds?.let { closeBound ->
                    if (closeBound.contains(event.x.toInt(), event.y.toInt()) && closeEnabled) {
                        closePressed = true
                        touchDownTime = System.currentTimeMillis()
                        Logger.logDebug("touch close")
                        return true
                    }
                }
                // The press must fall within touchSlop of the divider and inside the image's
                // vertical range. Returning false stops the rest of this gesture from reaching the
                // view.
                if (event.x in x - touchSlop..x + touchSlop &&
                    event.y in imageRect.top..imageRect.bottom
                ) {
                    dragging = true
                    lastTouchX = event.x
                    return true
                }
                false
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // The move is turned into a fraction of the width: a 50 px move on a 1000 px
                    // view adds 0.05, and the result is clamped to 0..1.
                    val dx = (event.x - lastTouchX) / width
                    splitRatio = (splitRatio + dx).coerceIn(0f, 1f)
                    lastTouchX = event.x
                    invalidate()
                    true
                } else {
                    false
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The close listener fires only when the press that began on the icon is lifted on
                // the icon within 500 ms.
                if (closePressed && event.action == MotionEvent.ACTION_UP &&
                    closeDrawable?.bounds?.contains(event.x.toInt(), event.y.toInt()) == true &&
                    System.currentTimeMillis() - touchDownTime < 500
                ) {
                    onCloseListener?.invoke()
                }
                // Both flags are cleared on every up or cancel, whether or not the listener fired.
                closePressed = false
                dragging = false
                true
            }

            else -> super.onTouchEvent(event)
        }
    }

    fun setOnCloseLogoListener(listener: () -> Unit) {
        onCloseListener = listener
    }

    /**
     * Swings the divider once to each side and back to the middle, to show that it can be dragged.
     */
    fun startIntroAnimation() {
        // The four values are spread evenly over the duration, so each swing takes about 500 ms.
        // Each frame overwrites splitRatio, including while the user is dragging.
        ValueAnimator.ofFloat(0.5f, 0.2f, 0.8f, 0.5f).apply {
            duration = 1500L
            addUpdateListener {
                splitRatio = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }
}
