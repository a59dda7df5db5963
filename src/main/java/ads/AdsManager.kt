package ads

/**
 * The old onboarding's ad placements (a Koin single).
 */
class AdsManager {
    /** The preload key of the onboarding-3 (full-screen page) native ad. */
    fun getNativeOnboard3AdKey(): String = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"
}
