/*
 * Onboarding page whose layout is the first entry of the content's layoutSegments.
 */
package app.onboarding.fragment

class Onboarding21Fragment : OnboardingBaseFragment() {

    override val screenName: String
        get() = "VslTemplate4Onboarding21Fragment"

    override val layoutId: Int
        get() = onboardingContent.layoutSegments[0]

}
