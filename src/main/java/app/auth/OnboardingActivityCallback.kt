/*
 * Forwards onboarding navigation events to an activity held in a field. Each of the three events
 * opens the next screen, and the source argument is not used.
 */
package app.auth

import navigation.OnboardingNavigationListener
import com.elrino.firstopen.pelletix.onboarding.ob5.VslTemplate4Onboarding5Activity

class OnboardingActivityCallback : OnboardingNavigationListener {
    /**
     * Must hold the onboarding activity before any event arrives, or the cast throws.
     */
    var activity: Any? = null

    /**
     * Next, back and skip all lead to the same call.
     */
    override fun onNext(source: String) {
        (activity as VslTemplate4Onboarding5Activity).openNextScreen()
    }

    override fun onBack(source: String) {
        (activity as VslTemplate4Onboarding5Activity).openNextScreen()
    }

    override fun onSkip(source: String) {
        (activity as VslTemplate4Onboarding5Activity).openNextScreen()
    }
}
