/*
 * A text span that paints characters with a shader built from a packed value held in observable
 * state, and applies a fixed alpha.
 */
package app.ui.text

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.geometry.AppModule
import app.graphics.ShaderFactory
import app.log.MutableStateHolder
import app.log.StateFactory
import app.log.StateFlowHolder
import app.paint.PaintUtils

class ShaderTextSpan(
  val shaderFactory: ShaderFactory,
  val alpha: Float
) : CharacterStyle(), UpdateAppearance {
  /**
   * Starts at the marker value, so no shader exists until a real value is assigned.
   */
  val colorLazy: MutableStateHolder<AppModule> = StateFactory.createState(
    AppModule(9205357640488583168L)
  )

  /**
   * Derived from colorLazy, this stays null until that value differs from the marker and is not
   * empty.
   */
  val shader = StateFlowHolder<Shader?>({
    // No shader while the value is still the unset marker or is empty
    if (colorLazy.value.packedValue != 9205357640488583168L && !AppModule.isEmpty(colorLazy.value.packedValue)) {
      shaderFactory.createShader(colorLazy.value.packedValue)
    } else {
      null
    }
  }, null)

  override fun updateDrawState(tp: TextPaint) {
    PaintUtils.applyAlpha(tp, alpha)
    tp.setShader(shader.value)
  }
}
