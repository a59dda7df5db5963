package base

import android.view.View
import com.elrino.facemagic.ui.body.BodyActivity

/**
 * What runs once the body screen's watermark reward is done (kind 1): the watermark and its close
 * button go, and saved images no longer get the logo.
 */
class OpenAdsScreenAction(private val activity: BodyActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.binding.tvWatermark.visibility = View.GONE
        activity.binding.imvClose.visibility = View.GONE
        activity.getViewModel().removeWatermark()
    }
}
