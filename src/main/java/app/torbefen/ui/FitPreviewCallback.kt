package app.torbefen.ui

import com.elrino.facemagic.ui.torbefen.TorbeFenActivity

/**
 * Runs once the preview has been fitted to its image: later images keep that fit.
 */
class FitPreviewCallback(private val activity: TorbeFenActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.animatePreview = false
    }
}
