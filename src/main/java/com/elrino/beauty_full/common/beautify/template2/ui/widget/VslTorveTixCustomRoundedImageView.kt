/*
 * Clips an image view's drawing to its bounds with 16dp rounded corners, rebuilding the clip path
 * from the current size on each draw.
 */
package com.elrino.beauty_full.common.beautify.template2.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view of the share sheet whose content is clipped to the view bounds with rounded corners.
 */
class VslTorveTixCustomRoundedImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatImageView(context, attributeSet) {

    private val clipPath = Path()
    private val viewRectF = RectF()
    /**
     * Converted from dp to pixels once, at construction.
     */
    private val cornerRadius = 16f * resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        viewRectF.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.addRoundRect(viewRectF, cornerRadius, cornerRadius, Path.Direction.CW)
        // The clip must be in place before super.onDraw, or the image draws unclipped.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
