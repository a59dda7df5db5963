/*
 * One class holds two callbacks, chosen by kind. A kind of 0 links the anchors of a constrained
 * item to those of the object held in target. Any other kind switches visibility on the onboarding
 * fragment held in target, based on a Boolean argument. target and value must match the chosen
 * branch's types, or the casts throw ClassCastException.
 */
package app.billing.paywall

import android.view.View
import app.style.DpScale
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity
import onboarding.OnboardingAdFullScreenFragment

class OnboardingViewLambda(
    val target: Any,
    val kind: Int
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Links the constrained item's anchors to those of the captured view reference
                val constrainScope = value as O000000O.OO0OO00O0o_2
                val view = target as O000000O.oO0O00_2
                O000000O.oOOOO_2.Ooo0000o(constrainScope.oO0O00, view.oO0O00, 0.0F, 6)
                val horizontalAnchor = view.OOOO0O
                O000000O.oOOOO_2.Ooo0000o(constrainScope.OOOO0O, horizontalAnchor, 0.0F, 6)
                // Only the third link gets a margin, DpScale.scaledPx(18); the first two pass 0.
                val margin = DpScale.scaledPx(18)
                val verticalAnchor = view.OoOOOo
                O000000O.oO0O0_2.Ooo0000o(constrainScope.OoOOOo, verticalAnchor, margin, 4)
            }
            else -> {
                // true hides the fragment's container and shows its title and the activity's dots
                // indicator. false shows the container, removes the title with GONE, and hides the
                // dots with INVISIBLE, so they still take up space.
                val isGone: Boolean = value as Boolean
                val fragment: OnboardingAdFullScreenFragment = target as OnboardingAdFullScreenFragment
                fragment.getContainer().visibility = if (!isGone) View.VISIBLE else View.GONE
                // requireView() throws IllegalStateException if the fragment has no view yet, and
                // the cast below fails unless the host activity is a VslFOOnboardingActivity.
                fragment.requireView().findViewById<View>(R.id.title).visibility =
                    if (isGone) View.VISIBLE else View.GONE
                (fragment.activity as VslFOOnboardingActivity).getDotsIndicator().visibility =
                    if (!isGone) View.INVISIBLE else View.VISIBLE
            }
        }
    }

}
