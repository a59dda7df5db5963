/*
 * Recolors the title's gradient: a value of -1 uses the alternate palette, and any other value
 * uses the default one.
 */
package app.body

import app.helper.ColorPalettes
import app.helper.applyGradient
import com.elrino.facemagic.ui.body.BodyActivity

class BodyTitleUpdater(private val activity: BodyActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        val title = activity.binding.tvTitleNone
        title.applyGradient(if (it == -1) ColorPalettes.gradientColorsAlt else ColorPalettes.gradientColors)
    }
}
