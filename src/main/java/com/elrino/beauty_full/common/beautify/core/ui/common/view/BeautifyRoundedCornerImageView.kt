/*
 * Draws the image clipped to a rounded rectangle that matches where its drawable actually lands in
 * the view. The corner radius is read once from a styled attribute when the view is built.
 */
package com.elrino.beauty_full.common.beautify.core.ui.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.fitting.init.AttrIds

class BeautifyRoundedCornerImageView(context: Context, attributeSet: AttributeSet) :
  AppCompatImageView(context, attributeSet) {

  private val clipPath = Path()
  private val viewRectF = RectF()

  private var cornerRadius = 0f

  init {
    context.obtainStyledAttributes(attributeSet, AttrIds.singleAttrs).run {
      // Index 0 of the attribute array; if it is missing, the radius stays 0 and the corners stay
      // square.
      cornerRadius = getDimension(0, cornerRadius)
      recycle()
    }
  }

  public override fun onDraw(canvas: Canvas) {
    // With no drawable the path stays empty, so the clip hides everything super.onDraw would
    // paint.
    clipPath.reset()
    // Clip to the drawable's on-screen bounds with rounded corners
    drawable?.let {
      viewRectF.set(it.bounds)
      // The image matrix applies the scale type's scaling and translation, and the padding offset
      // then moves the rectangle into view coordinates.
      imageMatrix.mapRect(viewRectF)
      viewRectF.offset(paddingLeft.toFloat(), paddingTop.toFloat())
      clipPath.addRoundRect(viewRectF, cornerRadius, cornerRadius, Path.Direction.CW)
    }
    clipPath.close()
    canvas.clipPath(clipPath)
    super.onDraw(canvas)
  }
}
