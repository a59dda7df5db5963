/*
 * An image view that clips its drawing to a rounded rectangle around the drawable's displayed
 * area, using one corner radius read from the first attribute of AttrIds.singleAttrs.
 */
package com.elrino.beauty_full.common.removeobject.internal.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.fitting.init.AttrIds

class RoundedCornerImageView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, set, defStyleAttr) {
    private var cornerRadius: Float = 0f
    private val radius: FloatArray
    private val clipPath = Path()
    private val viewRectF = RectF()


    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val typedArray = context.obtainStyledAttributes(set, AttrIds.singleAttrs)
        cornerRadius = typedArray.getDimension(0, cornerRadius)
        // Eight values give the x and y radius for each of the four corners, all equal here.
        radius = floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        )
        typedArray.recycle()
    }


    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        drawable?.let {
            viewRectF.set(it.bounds)
            // The drawable bounds are mapped through imageMatrix and offset by the padding, so the
            // clip follows the image as it is actually drawn.
            imageMatrix.mapRect(viewRectF)
            viewRectF.offset(paddingLeft.toFloat(), paddingTop.toFloat())
            clipPath.addRoundRect(viewRectF, radius, Path.Direction.CW)
        }
        clipPath.close()
        // With no drawable the path is empty, so the clip is empty and super draws nothing.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
