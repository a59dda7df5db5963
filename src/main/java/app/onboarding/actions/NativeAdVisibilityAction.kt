/*
 * Acts as a (Boolean) -> Unit that switches the onboarding screen between the native ad slot and
 * its shimmer placeholder.
 */
package app.onboarding.actions

import ads.remote.config.AdConfigs
import ads.remote.config.RemoteConfig2
import android.view.View
import android.widget.FrameLayout
import com.elrino.firstopen.R
import com.elrino.firstopen.pelletix.onboarding.ob5.VslTemplate4Onboarding5Activity

class NativeAdVisibilityAction(private val activity: VslTemplate4Onboarding5Activity) :
    (Boolean) -> Unit {
    override fun invoke(isHidden: Boolean) {
        activity.findViewById<FrameLayout>(R.id.ob5_native).visibility =
            if (isHidden) View.GONE else View.VISIBLE
        // Shown only when the ad is visible and the remote skip flag is true; for example,
        // isHidden=false with the flag false leaves the button gone.
        activity.findViewById<View>(R.id.onboarding_btn_next_container).visibility =
            if (!isHidden && AdConfigs.remotePrefs
                    .getBoolean2(RemoteConfig2.Ob5ShowButtonSkipFlag.instance)
            ) View.VISIBLE else View.GONE
        activity.findShimmerContainer().visibility =
            if (isHidden) View.VISIBLE else View.GONE
    }
}
