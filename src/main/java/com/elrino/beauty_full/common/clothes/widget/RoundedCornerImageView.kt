/*
 * Draws an image clipped to a rounded rectangle that follows where the drawable actually lands
 * inside the view. The corner radius is read once in the constructor. Each onDraw rebuilds the
 * clip path from the drawable bounds, the image matrix and the padding, then hands off to the
 * normal image drawing.
 */
package com.elrino.beauty_full.common.clothes.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import res.R

class RoundedCornerImageView : AppCompatImageView {
    private val clipPath = Path()
    private val viewRectF = RectF()
    private val radius: FloatArray
    private var cornerRadius = 0f

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BeautyConfig)
        // Reads the first attribute of the BeautyConfig styleable as a dimension, and falls back
        // to 0 (square corners) when it is unset.
        cornerRadius = typedArray.getDimension(0, cornerRadius)
        // Holds four x/y pairs, one per corner, all set to the same radius.
        radius = floatArrayOf(
            cornerRadius, cornerRadius, cornerRadius, cornerRadius,
            cornerRadius, cornerRadius, cornerRadius, cornerRadius
        )
        // Returns the typed array to the framework, so it must come after the last read.
        typedArray.recycle()
    }

    // Clips drawing to the image's displayed bounds with rounded corners
    public override fun onDraw(canvas: Canvas) {
        val clipPath = this.clipPath
        clipPath.reset()
        // With no drawable the path stays empty, and clipping to an empty path leaves nothing
        // drawn.
        if (drawable != null) {
            val bounds: Rect = drawable.bounds
            viewRectF.set(bounds)
            // Applies the scale-type transform, so a 100x100 drawable scaled 2x becomes 200x200 in
            // content coordinates.
            imageMatrix.mapRect(viewRectF)
            // Shifts by the padding because the image matrix places content relative to the padded
            // area, not the view edge.
            viewRectF.offset(paddingLeft.toFloat(), paddingTop.toFloat())
            clipPath.addRoundRect(viewRectF, radius, Path.Direction.CW)
        }
        clipPath.close()
        canvas.clipPath(this.clipPath)
        super.onDraw(canvas)
    }
}
