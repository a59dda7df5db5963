package app.photopicker.ads

import android.view.View
import android.widget.FrameLayout
import admodel.AdError2
import app.ads2.AdCallback

/**
 * Native ad callback of the picker's ad slot: a failed load hides the slot.
 */
class TargetingConfig(val frameLayout: FrameLayout) : AdCallback() {
    override fun onAdFailedToLoad(adError: AdError2?) {
        super.onAdFailedToLoad(adError)
        frameLayout.visibility = View.GONE
    }
}
