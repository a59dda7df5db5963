/*
 * Clips an image view to a rounded rectangle covering the whole view, using a radius read from the
 * first corner styleable attribute, with 0 as the default. onLayout rebuilds the path for the
 * current size, and onDraw applies it before the image is drawn.
 */
package com.elrino.facemagic.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import resources.Styleable

class RoundedCornerImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs, 0) {
    private val clipPath = Path()
    private val bounds = RectF()
    private val cornerRadius: Float

    init {
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.CornerAttrs)
        cornerRadius = typedArray.getDimension(0, 0f)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // The clip has to be set before super draws the image.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
    }
}
