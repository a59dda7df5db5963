/*
 * Onboarding page taking its layout from layoutSegments index 0 of screenType.
 */
package onboarding2

class Onboarding11Fragment : OnboardingBaseFragment() {

    override fun getScreenName(): String { return "VslTemplate4Onboarding11Fragment" }
    override val layoutId: Int get() { return screenType.layoutSegments[0] }
}
