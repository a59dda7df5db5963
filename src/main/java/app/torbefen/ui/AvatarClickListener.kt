package app.torbefen.ui

import android.view.View
import com.elrino.facemagic.ui.torbefen.TorbeFenActivity

/**
 * The back icon of the effect screen: goes through the back dispatcher, so the screen's own back
 * handling (cache clean-up, analytics) runs.
 */
class AvatarClickListener(private val activity: TorbeFenActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
