package onboardingads

import adconfig.AdConfig
import app.ads.preload.EnhanceUiConfigFactory

/** Builds a template-1 onboarding page's native ad (= EnhanceUiConfigFactory.create). */
object NativeAdConfigBuilder {
    fun buildConfig(tag: Int, layoutAdShowId: Int, adIds: List<String>): AdConfig =
        EnhanceUiConfigFactory.create(tag, layoutAdShowId, adIds)
}
