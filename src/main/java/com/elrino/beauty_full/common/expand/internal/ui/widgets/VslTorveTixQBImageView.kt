/*
 * Shows one bitmap centred in the view, clipped to a rounded rectangle, with an optional watermark
 * image near the bottom and a small close icon on its top-right corner. The bitmap comes from a
 * styled attribute or setOriginBitmap; bmSource keeps it as given, and each onLayout replaces
 * bmOrigin with a copy fitted to the view by center-crop or center-inside, then sets rectCorner to
 * that copy's bounds. onDraw clips to rectCorner with the radii in cornerClip and paints the
 * bitmap, the watermark and the close icon. onMeasure sizes the view from the chosen ratio minus
 * its margins, and captureBitmap renders the view without rounded corners or close icon into a new
 * bitmap.
 */
package com.elrino.beauty_full.common.expand.internal.ui.widgets

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.fitting.init.AttrIds
import com.elrino.beauty_full.common.expand.utils.BitmapUtil

/**
 * attrs is kept as a field so initAttributeSet can read the styled attributes after the superclass
 * constructor has run.
 */
class VslTorveTixQBImageView(
    context: Context,
    private val attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val clipRound = Path()
    private var bmOrigin: Bitmap? = null
    /**
     * Unscaled bitmap that each layout scales from, so repeated layouts never scale an already
     * scaled copy.
     */
    private var bmSource: Bitmap? = null
    private val rectOrigin = RectF()
    /**
     * Bounds of the scaled bitmap in view coordinates; it is both the clip shape and the frame the
     * watermark is placed in. It stays empty until a layout runs with a bitmap set.
     */
    private val rectCorner = RectF()
    private val rectCenterCrop = RectF()
    /**
     * Starts at a size derived from screen width; onLayout only resizes it when it is empty, and
     * setOriginBitmap resets it.
     */
    private val rectWatermark = RectF(0F, 0F, WATERMARK_WIDTH, WATERMARK_HEIGHT)
    private val rectWatermarkClose =
        RectF(0F, 0F, WATERMARK_CLOSE_BUTTON_SIZE, WATERMARK_CLOSE_BUTTON_SIZE)

    /**
     * "FREE" makes onMeasure take the measure spec sizes; any other value is looked up in
     * VslExpandRatioResolution.
     */
    private var currentRatio = "FREE"
    private var cornerRadius = 0f
    /**
     * Eight values, an x and y radius for each of the four corners, in the order Path.addRoundRect
     * expects. It is set from init, so it is filled before any other method can read it.
     */
    private lateinit var cornerClip: FloatArray
    private var resourceOrigin: Int? = null
    private var watermark: Int? = null
    private var bmWatermark: Bitmap? = BitmapUtil.getBitmapFromDrawable(
        context,
        2131231816
    )
    /**
     * Loaded and scaled to 100x100 only on first use, which is the first draw or touch that reads
     * it.
     */
    private val bmCloseWatermark: Bitmap? by lazy {
        BitmapUtil.getBitmapFromDrawable(
            context,
            R.drawable.vsl_beauty_full_ic_close_new
        )?.let { bitmap ->
            BitmapUtil.resizeBitmap(bitmap, 100F, 100F)
        }
    }

    var onWatermarkClick: () -> Unit = {}
    private var enableWatermark = true
    private var scaleType = SCALE_TYPE_CENTER_INSIDE
    private var isEnableCloseWatermark = true

    init {
        VslExpandRatioResolution.initRatio()
        initAttributeSet()
    }

    private fun initAttributeSet() {
        var attr: TypedArray? = null
        try {
            // Values are read by index into AttrIds.quintetAttrs2: 0 corner radius, 1 watermark
            // on/off, 2 source drawable, 3 scale type, 4 watermark drawable.
            attr = context.obtainStyledAttributes(
                attrs,
                AttrIds.quintetAttrs2
            )
            cornerRadius = attr.getDimension(0, 0f)
            cornerClip =
                floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
                )
            enableWatermark = attr.getBoolean(1, true)
            watermark = attr.getResourceId(
                4,
                R.drawable.vsl_beauty_full_icon_logo_watermark
            )
            // getResourceId always gives a number here, so this replaces the bitmap loaded by the
            // field initializer.
            bmWatermark = watermark?.let { BitmapUtil.getBitmapFromDrawable(context, it) }
            scaleType = attr.getInt(3, SCALE_TYPE_CENTER_INSIDE)
            // A resource id of 0 means none was given; mapping it to null skips loading, so
            // bmOrigin stays null and onLayout does no scaling.
            resourceOrigin = attr.getResourceId(2, 0).run { if (this == 0) null else this }
            resourceOrigin?.let { id ->
                bmSource = BitmapUtil.getBitmapFromDrawable(context, id)
                // Both start as the same bitmap; the first layout replaces bmOrigin with the
                // scaled copy.
                bmOrigin = bmSource
            }
        } finally {
            attr?.recycle()
        }
    }

    /**
     * Returns null when no bitmap is set. The flags are changed, draw() paints synchronously into
     * a view-sized bitmap using the config of bmOrigin, or ARGB_8888 when it has none, and then
     * the flags are restored; each invalidate only schedules an on-screen redraw, so the capture
     * itself uses the changed state.
     */
    fun captureBitmap(): Bitmap? {
        return bmOrigin?.run {
            isEnableCloseWatermark = false
            repeat(8) {
                // Zero radii make the clip a plain rectangle, so the captured image has no cut
                // corners.
                cornerClip[it] = 0F
            }
            invalidate()
            val bm = Bitmap.createBitmap(
                this@VslTorveTixQBImageView.width,
                this@VslTorveTixQBImageView.height,
                config ?: Bitmap.Config.ARGB_8888
            )
            draw(Canvas(bm))
            isEnableCloseWatermark = true
            repeat(8) {
                cornerClip[it] = cornerRadius
            }
            invalidate()
            bm
        }
    }

    /**
     * requestLayout leads to onMeasure, which reads currentRatio, and then to onLayout, which
     * rescales the bitmap to the new size.
     */
    fun setRatio(ratioId: String) {
        currentRatio = ratioId
        requestLayout()
    }

    val isEnableWatermark: Boolean
        get() = enableWatermark

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        clipRound.reset()
        clipRound.addRoundRect(rectCorner, cornerClip, Path.Direction.CW)
        clipRound.close()
        canvas.clipPath(clipRound)
        bmOrigin?.run {
            // Same centring as rectCorner in onLayout: a 1080x1920 view with a 1080x800 bitmap
            // draws it at (0, 560).
            canvas.drawBitmap(
                this,
                this@VslTorveTixQBImageView.width / 2F - this.width / 2F,
                this@VslTorveTixQBImageView.height / 2F - this.height / 2F,
                null
            )
        }
        if (enableWatermark) {
            // Centred across rectCorner's width, with a bottom gap of 4.8% of its height. For
            // example, height 1000 and watermark height 100 give top = rectCorner.top + 852.
            rectWatermark.offsetTo(
                rectCorner.left + rectCorner.width() / 2 - rectWatermark.width() / 2F,
                rectCorner.top + rectCorner.height() - rectWatermark.height() - rectCorner.height() * .048f
            )
            // Draw watermark
            bmWatermark?.let { bitmap ->
                canvas.drawBitmap(bitmap, null, rectWatermark, null)
            }
            // Draw close watermark
            if (isEnableCloseWatermark) {
                // Shifting by half the icon size centres the square icon on the watermark's
                // top-right corner.
                rectWatermarkClose.offsetTo(
                    rectWatermark.right - rectWatermarkClose.width() / 2,
                    rectWatermark.top - rectWatermarkClose.width() / 2
                )
                bmCloseWatermark?.let { bitmap -> canvas.drawBitmap(bitmap, null, rectWatermarkClose, null) }
            }
        }
    }

    /**
     * Each layout replaces bmOrigin with a copy scaled from the source bitmap.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // With no bitmap there is nothing to scale, and rectCorner keeps its last bounds.
        if (bmOrigin != null) {
            bmOrigin = (bmSource ?: bmOrigin)?.run {
                if (scaleType == SCALE_TYPE_CENTER_CROP) {
                    BitmapUtil.centerCropBitmap(
                        this,
                        this@VslTorveTixQBImageView.width,
                        this@VslTorveTixQBImageView.height
                    )
                } else {
                    BitmapUtil.centerInsideBitmap(
                        this,
                        this@VslTorveTixQBImageView.width,
                        this@VslTorveTixQBImageView.height
                    )
                }
            }
            // Empty only after setOriginBitmap ran while the width was still 0, so this sizes it
            // to 30% of the width once the real width is known.
            if (rectWatermark.isEmpty) bmWatermark?.let { wm ->
                rectWatermark.set(0f, 0f, width * .3f, width * .3f * wm.height / wm.width)
            }
            // bound origin
            rectCorner.left = width / 2F - bmOrigin!!.width / 2F
            // Matches where onDraw paints the bitmap, so the clip hugs it exactly.
            rectCorner.top = height / 2F - bmOrigin!!.height / 2F
            rectCorner.right = width / 2F + bmOrigin!!.width / 2F
            rectCorner.bottom = height / 2F + bmOrigin!!.height / 2F
        } else {
            rectOrigin.left = 0f
            rectOrigin.top = 0f
            rectOrigin.right = width.toFloat()
            rectOrigin.bottom = height.toFloat()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Specs are ignored here: a 1080x1080 resolution with 16 px left and right margins
        // measures 1048 wide. The parent must supply MarginLayoutParams, or the cast throws
        // ClassCastException.
        if (currentRatio != "FREE") {
            val resolution = VslExpandRatioResolution.getResolutionByRatio(currentRatio)
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            val marginStart = layoutParams.leftMargin
            val marginEnd = layoutParams.rightMargin
            val marginTop = layoutParams.topMargin
            val marginBottom = layoutParams.bottomMargin
            setMeasuredDimension(
                resolution.width - marginStart - marginEnd,
                resolution.height - marginTop - marginBottom
            )
        } else {
            // Takes the spec sizes whatever the spec mode is.
            setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true claims every gesture, so the view receives the ACTION_UP that the hit
        // test needs.
        super.onTouchEvent(event)
        val action = event.action and MotionEvent.ACTION_MASK
        if (action == MotionEvent.ACTION_UP) {
            if (enableWatermark && bmWatermark != null && bmCloseWatermark != null
            ) {
                // rectWatermarkClose holds the position from the last onDraw, so the test matches
                // what is on screen.
                if (rectWatermarkClose.contains(event.x, event.y)) {
                    // Handle click on the watermark close button
                    onWatermarkClick()
                }
                invalidate()
            }
        }
        return true
    }

    /**
     * Calling it with no argument hides the watermark.
     */
    fun setEnableWatermark(isEnableWatermark: Boolean = false) {
        enableWatermark = isEnableWatermark
        invalidate()
    }

    fun setOriginBitmap(bmOrigin: Bitmap) {
        this.bmOrigin = bmOrigin
        bmSource = bmOrigin
        if (bmOrigin == null) return
        val bmWatermark = this.bmWatermark ?: return
        // The watermark is 30% of the view width and keeps its own aspect. For example, width 1000
        // and a 250x90 bitmap give 300x108. Before layout the width is 0, so the rect stays empty
        // until onLayout sizes it.
        val adapterWidth = width * .3f
        val adapterHeight = adapterWidth * bmWatermark.height / bmWatermark.width
        rectWatermark.set(0f, 0f, adapterWidth, adapterHeight)
        // requestLayout makes onLayout rescale the new bitmap and recompute rectCorner before the
        // next draw.
        requestLayout()
        invalidate()
    }

    companion object {
        /**
         * Any value read from attribute index 3 other than SCALE_TYPE_CENTER_CROP is treated as
         * center-inside by onLayout.
         */
        const val SCALE_TYPE_CENTER_CROP = 0x42
        const val SCALE_TYPE_CENTER_INSIDE = 0x63

        /**
         * Computed once from the screen width when the companion object is initialised.
         */
        val WATERMARK_CLOSE_BUTTON_SIZE =
            VslExpandRatioResolution.widthScreen * 0.04F
        val WATERMARK_WIDTH = VslExpandRatioResolution.widthScreen * 0.247F
        val WATERMARK_HEIGHT = WATERMARK_WIDTH * 0.36F
        /**
         * 20 dp converted to pixels with the system display density.
         */
        val WATERMARK_PADDING_TOP_END = 20F * Resources.getSystem().displayMetrics.density
    }
}
