/*
 * Clips an image view with rounded corners around the area where its drawable actually appears,
 * not the full view. The styleable radius, defaulting to 0, is copied to all four corners. onDraw
 * rebuilds the path on every frame, so the clip follows changes to the drawable or image matrix.
 */
package com.elrino.facemagic.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import resources.Styleable
import java.util.Arrays

class RoundedCornerImageView(context: Context, attributeSet: AttributeSet) :
    AppCompatImageView(context, attributeSet) {
    private val clipPath = Path()
    private val bounds = RectF()
    private val cornerRadius: Float
    private val cornerRadii: FloatArray

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, Styleable.CornerAttrs)
        cornerRadius = typedArray.getDimension(0, 0f)
        // Eight values: an x and a y radius for each of the four corners.
        cornerRadii = FloatArray(8)
        Arrays.fill(cornerRadii, cornerRadius)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()

        // Clip to the drawable's displayed area rather than the whole view.
        drawable?.let {
            bounds.set(it.bounds)
            imageMatrix.mapRect(bounds)
            // imageMatrix leaves out padding, which ImageView applies as a separate translation,
            // so the padding is added here.
            bounds.offset(paddingLeft.toFloat(), paddingTop.toFloat())
            clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW)
        }

        clipPath.close()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
