package question

import adconfig.AdConfig
import app.ads.interstitial.AdPresenterFactory
import app.nativead.NativeAdHelper
import app.nativeadpreload.PreloadClientOption

/**
 * Builds the native ad helper of a question screen from its ad style, the same way the other
 * first-open screens build theirs. No ad style means no native ad (null).
 */
object AdCallbackCommon {
    /**
     * [sharedPrefAdPocket] is the question screen that shows the ad (context and lifecycle);
     * [templateConfig] is its question config.
     */
    fun invoke(sharedPrefAdPocket: QuestionActivity, adStyle: AdConfig?, templateConfig: Any?): NativeAdHelper? {
        val adConfig = adStyle ?: return null
        return AdPresenterFactory.createNativeAdPresenter(
            sharedPrefAdPocket,
            sharedPrefAdPocket,
            AdPresenterFactory.createAdConfig(adConfig.adUnitId, adConfig.isEnable, adConfig.layoutRes)
        ).apply {
            setPreloadKey(adConfig.key, adConfig.isGroup)
            adOption = PreloadClientOption(1, false, false)
        }
    }
}
