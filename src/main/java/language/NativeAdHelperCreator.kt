package language

import app.ads.interstitial.AdPresenterFactory
import app.ads.layout.NativeLayoutMediation
import app.nativead.NativeAdHelper
import app.nativeadpreload.PreloadClientOption

/**
 * Creates and configures a [NativeAdHelper] instance for use in [LanguageActivity].
 *
 * This invoker builds a native ad configuration based on data provided
 * by [LanguageActivity.getAdConfig], sets up mediation (if provided),
 * and initializes the ad presenter with preload and display options.
 *
 * @param activity The [LanguageActivity] that supplies the ad configuration and context.
 */
class NativeAdHelperCreator(private val activity: LanguageActivity<*>) : () -> NativeAdHelper? {
    /**
     * Returns null when the activity supplies no AdConfig, and the activity then hides its ad
     * views. A mediation layout is added only when layoutMediationId is non-null.
     */
    override fun invoke(): NativeAdHelper? {
        // Retrieve the ad configuration from the Activity
        val adConfig = activity.getAdConfig() ?: return null

        // Build the ad configuration for the presenter
        val adConfigWrapper = AdPresenterFactory.createAdConfig(
            adConfig.adUnitId,
            adConfig.isEnable,
            adConfig.layoutRes
        ).apply {
            // Apply a mediation layout if an ID is provided
            adConfig.remoteKey?.let { mediationId ->
                pendingItems = listOf(NativeLayoutMediation(mediationId))
            }
        }

        // Create the native ad presenter
        return AdPresenterFactory.createNativeAdPresenter(activity, activity, adConfigWrapper)
            .apply {
                // The preload key is always passed, and preloadEnabled decides whether it is used.
                setPreloadKey(adConfig.key, adConfig.isGroup)

                adOption = PreloadClientOption(1, false, false)
            }
    }
}
