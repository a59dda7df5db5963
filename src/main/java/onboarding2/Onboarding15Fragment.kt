/*
 * Onboarding page taking its layout from layoutSegments index 4 of screenType.
 */
package onboarding2

class Onboarding15Fragment : OnboardingBaseFragment() {

    override fun getScreenName(): String { return "VslTemplate4Onboarding15Fragment" }
    override val layoutId: Int get() { return screenType.layoutSegments[4] }
}
