/*
 * Handles a click by calling reset on the fragment's parent onboarding.
 */
package app.onboarding5

import android.view.View

class OnboardingClickListener(private val fragment: VslTemplate3OnboardingAdFullScreenFragment) :
  View.OnClickListener {
  override fun onClick(view: View) {
    fragment.parentOnboarding.reset()
  }
}
