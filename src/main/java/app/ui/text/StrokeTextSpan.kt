/*
 * A text span that switches the paint between fill and stroke according to its style object,
 * copying width, miter, join and cap from a stroke style.
 */
package app.ui.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.draw.AdRequestBuilder
import app.graphics.CapFlags
import app.stroke.JoinFlags
import render.canvas.AppPreferences
import render.canvas.StrokeStyle

class StrokeTextSpan(val style: AdRequestBuilder) : CharacterStyle(), UpdateAppearance {
  override fun updateDrawState(paint: TextPaint?) {
    paint?.let {
      // A style that is neither the shared fill instance nor a StrokeStyle leaves the paint
      // unchanged.
      if (style == AppPreferences.fill) {
        paint.style = Paint.Style.FILL
      } else if (style is StrokeStyle) {
        // STROKE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = style.strokeWidth
        paint.setStrokeMiter(style.strokeMiter)
        val joinFlags = style.joinFlags
        // Flags are tested in order 0, 1, 2, so the first set flag wins, and with none set the
        // join falls back to MITER.
        paint.setStrokeJoin(
          if (JoinFlags.hasFlag(joinFlags, 0)) {
            Paint.Join.MITER
          } else if (JoinFlags.hasFlag(joinFlags, 1)) {
            Paint.Join.ROUND
          } else if (JoinFlags.hasFlag(joinFlags, 2)) {
            Paint.Join.BEVEL
          } else {
            Paint.Join.MITER
          }
        )
        val capFlags = style.capFlags
        // Caps follow the same ordering, with BUTT as the fallback.
        paint.strokeCap =
          if (CapFlags.hasFlag(capFlags, 0)) {
            Paint.Cap.BUTT
          } else if (CapFlags.hasFlag(capFlags, 1)) {
            Paint.Cap.ROUND
          } else if (CapFlags.hasFlag(capFlags, 2)) {
            Paint.Cap.SQUARE
          } else {
            Paint.Cap.BUTT
          }
        // Clears any path effect already on the paint.
        paint.setPathEffect(null)
      }
    }
  }
}
