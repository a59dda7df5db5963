/*
 * Onboarding page whose layout is the second entry of the content's layoutSegments.
 */
package app.onboarding.fragment

class Onboarding22Fragment : OnboardingBaseFragment() {

    override val screenName: String
        get() = "VslTemplate4Onboarding22Fragment"

    override val layoutId: Int
        get() = onboardingContent.layoutSegments[1]

}
