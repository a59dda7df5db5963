/*
 * Routes a click by kind. Kind 0 passes the view to BaseEditActivity.onViewClicked, and any other
 * kind resets the parent onboarding of an OnboardingFragment target.
 */
package com.elrino.beauty_full.common.beautify.core.ui.edit

import android.view.View
import app.onboarding3.BaseOnboardingNativeAdFragment
import app.onboarding5.OnboardingFragment

// Shared click listener: kind selects which screen handles the click
class EditClickListener(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        when (kind) {
            0 -> BaseEditActivity.onViewClicked(target as BaseEditActivity, view)
            else -> {
                // Any other target type throws ClassCastException here.
                val fragment: BaseOnboardingNativeAdFragment = target as OnboardingFragment
                fragment.parentOnboarding.reset()
            }
        }
    }
}
