/*
 * Holds color arrays read from app resources through App.instance when the object is first used,
 * so the app instance must exist by then; gradientColorsAlt lists the same three colors as
 * gradientColors, and pairColors repeats one color twice.
 */
package app.helper

import com.elrino.facemagic.App
import com.elrino.facemagic.R

object ColorPalettes {

    val gradientColors = intArrayOf(
        App.instance.getColor(R.color.text_stroke_second),
        App.instance.getColor(R.color.text_stroke_primary_percent),
        App.instance.getColor(R.color.bg_gradient_second_percent)
    )

    val gradientColorsAlt = intArrayOf(
        App.instance.getColor(R.color.text_stroke_second),
        App.instance.getColor(R.color.text_stroke_primary_percent),
        App.instance.getColor(R.color.bg_gradient_second_percent)
    )

    val pairColors = intArrayOf(
        App.instance.getColor(R.color.textColorPrimary),
        App.instance.getColor(R.color.textColorPrimary)
    )


}
