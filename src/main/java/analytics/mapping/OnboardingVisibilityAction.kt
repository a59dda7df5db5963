/*
 * Acts as either a plain function or a LiveData observer, with kind choosing the job. Kind 0 asks
 * AnalyticsMediator whether the owner class accepts a plugin and returns that answer. Any other
 * kind takes a Boolean and switches the full-screen ad fragment between its ad view and its
 * content container.
 */
package analytics.mapping

import android.view.View
import androidx.lifecycle.Observer
import app.onboarding5.OnboardingAdFullScreenFragment
import com.elrino.beauty_full.common.fitting.analytics.AnalyticsMediator
import com.elrino.beauty_full.common.fitting.analytics.plugin.AnalyticsPlugin
import com.elrino.facemagic.R
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity

class OnboardingVisibilityAction(val owner: Any, val kind: Int) : Function1<Any?, Any?>, Observer<Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> AnalyticsMediator.acceptsPlugin(owner as Class<*>, p1 as AnalyticsPlugin)
        else -> {
            // A null or non-Boolean value fails this cast before any view changes.
            val isShow = p1 as Boolean
            val fragment = owner as OnboardingAdFullScreenFragment
            // When true, the container is hidden and the ads view and indicator are shown. When
            // false, this reverses, but the indicator becomes INVISIBLE, so it keeps its layout
            // space.
            fragment.containerView().visibility = if (isShow) View.GONE else View.VISIBLE
            fragment.requireView().findViewById<View>(R.id.ads).visibility = if (isShow) View.VISIBLE else View.GONE
            // Requires the fragment to be attached to a VslTemplate3OnboardingActivity, otherwise
            // the cast fails.
            val activity = fragment.activity as VslTemplate3OnboardingActivity
            activity.indicatorView().visibility = if (isShow) View.VISIBLE else View.INVISIBLE
            Unit
        }
    }

    /** As the loading-state observer of the full-screen ad page (kind 1). */
    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
