/*
 * On click, calls reset on the parentOnboarding of the fragment it holds.
 */
package onboarding

import android.view.View

class NextClickListener (private val fragment: NativeOnboardingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.parentOnboarding.reset()
    }
}
