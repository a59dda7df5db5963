package navigation

/**
 * Told when a full-screen onboarding page is left by its next, back or skip action; [source]
 * names the placement.
 */
interface OnboardingNavigationListener {
    fun onNext(source: String)
    fun onBack(source: String)
    fun onSkip(source: String)
}
