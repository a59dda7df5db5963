/*
 * A single function object whose behaviour depends on selector. With 0, it casts the argument to
 * ExpandRatio and passes it, with the target ExpandEditActivity, to onRatioSelected. With any
 * other value, it casts the argument to Boolean and switches the visibility of views on the target
 * OnboardingAdFullScreenFragment. If target or argument do not match the selector, the casts fail
 * at runtime.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.edit

import android.view.View
import com.elrino.beauty_full.common.expand.internal.data.model.ExpandRatio
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity
import onboarding3.OnboardingAdFullScreenFragment

class ExpandEditCallback(
    val target: Any,
    val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val ratio = p1 as ExpandRatio
                val activity = target as ExpandEditActivity
                ExpandEditActivity.onRatioSelected(activity, ratio)
            }

            else -> {
                val showLoading = p1 as Boolean
                val fragment = target as OnboardingAdFullScreenFragment

                fragment.nativeAdContainer()
                    .apply {
                        // With showLoading true, the ad container hides, the get-started button
                        // shows and the dots indicator shows. With false, the ad shows, the button
                        // hides and the dots become INVISIBLE, which keeps their space.
                        visibility = if (!showLoading) View.VISIBLE else View.GONE
                    }

                fragment.requireView().findViewById<View>(beauty_full.R.id.btn_get_started_on_boarding_3)
                    .apply {
                        visibility = if (showLoading) View.VISIBLE else View.GONE
                    }

                (fragment.activity as VslTemplate2OnboardingActivity).apply {
                    dotsIndicator.visibility = if (!showLoading) View.INVISIBLE else View.VISIBLE
                }
                Unit
            }
        }
    }
}
