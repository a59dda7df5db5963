package app.auth

import app.callback.OnboardingEvents
import com.elrino.firstopen.pelletix.onboarding.ob5.VslTemplate4Onboarding5Activity

class OnboardingActivityCallback : OnboardingEvents {
    /**
     * It must hold a VslTemplate4Onboarding5Activity before any callback, or the cast throws.
     */
    var activity: Any? = null

    /**
     * Completion, cancellation and failure all lead to the same call.
     */
    override fun onCompleted(source: String) {
        (activity as VslTemplate4Onboarding5Activity).OO0oooO0O0()
    }

    override fun onCancelled(source: String) {
        (activity as VslTemplate4Onboarding5Activity).OO0oooO0O0()
    }

    override fun onFailed(source: String) {
        (activity as VslTemplate4Onboarding5Activity).OO0oooO0O0()
    }
}
