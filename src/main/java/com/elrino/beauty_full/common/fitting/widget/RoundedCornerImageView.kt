/*
 * Image view that clips what it paints to a rounded rectangle matching where the drawable lands on
 * screen. The radius is read once at construction, and each onDraw rebuilds the clip from drawable
 * bounds, image matrix and padding.
 */
package com.elrino.beauty_full.common.fitting.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.fitting.init.AttrIds

class RoundedCornerImageView constructor(context: Context, attributeSet: AttributeSet) :
    AppCompatImageView(context, attributeSet) {
    private val clipPath = Path()
    private val viewRectF = RectF()
    private var cornerRadius = 0f
    private val radius: FloatArray

    init {
        val array = context.obtainStyledAttributes(attributeSet, AttrIds.singleAttrs)
        // Falls back to 0f, meaning square corners, when the attribute is not set.
        cornerRadius = array.getDimension(0, cornerRadius)
        // Eight values, an x and a y radius for each of the four corners, all equal.
        radius = FloatArray(8) { cornerRadius }
        array.recycle()
    }

    public override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        if (drawable != null) {
            val drawableRect = drawable.bounds
            viewRectF.set(drawableRect)
            // Maps drawable bounds into view space, so a 100x100 drawable scaled 2x becomes
            // 200x200; padding is added next because the image is drawn inside it.
            imageMatrix.mapRect(viewRectF)
            viewRectF.offset(paddingLeft.toFloat(), paddingTop.toFloat())
            clipPath.addRoundRect(viewRectF, radius, Path.Direction.CW)
        }
        // With no drawable the path stays empty, so the clip hides everything super.onDraw paints.
        clipPath.close()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
