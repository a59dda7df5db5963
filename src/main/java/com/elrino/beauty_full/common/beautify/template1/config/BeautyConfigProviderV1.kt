/*
 * Base class an app extends to configure the V1 beauty module. Subclasses fill in the ads,
 * callbacks and UI builders through the three abstract hooks. The provider builds each result from
 * the filled builder. createSpecificModuleConfig bundles the results with a SystemConfig factory
 * into one BeautyModuleConfigV1, which BeautyApiV1 hands to Koin. Every build call creates a new
 * builder, so the hooks run again each time.
 */
package com.elrino.beauty_full.common.beautify.template1.config

import android.app.Application

import com.elrino.beauty_full.common.beautify.core.config.BaseConfigProvider
import com.elrino.beauty_full.common.beautify.core.config.module.SystemConfig
import com.elrino.beauty_full.common.beautify.core.config.module.ads.AdsConfig
import com.elrino.beauty_full.common.beautify.core.config.module.ads.builder.AdsBuilder
import com.elrino.beauty_full.common.beautify.core.config.module.callback.BaseCallbacks
import com.elrino.beauty_full.common.beautify.core.config.module.callback.buider.BeautyCallbacksBuilder
import com.elrino.beauty_full.common.beautify.template1.config.module.BeautyModuleConfigV1
import com.elrino.beauty_full.common.beautify.template1.config.module.ui.BeautyUIConfigV1
import com.elrino.beauty_full.common.beautify.template1.config.module.ui.builder.BeautyUIConfigBuilderV1

abstract class BeautyConfigProviderV1(val application: Application) : BaseConfigProvider() {

    /**
     * The builder returned by configureAds is ignored and the local one is built, so a hook that
     * returns a different builder loses its settings.
     */
    private fun buildAdsConfig(): AdsConfig {
        val builder = AdsBuilder()
        configureAds(builder)
        return builder.build()
    }

    override fun buildCallbacks(): BaseCallbacks {
        val builder = BeautyCallbacksBuilder()
        configureCallbacks(builder)
        return builder.build()
    }

    internal override fun buildUIConfig(): BeautyUIConfigV1 {
        // Only the UI builder receives the application.
        val builder = BeautyUIConfigBuilderV1(application)
        configureUIConfig(builder)
        return builder.build()
    }

    // The system config is created lazily from the provider's current values
    internal override fun createSpecificModuleConfig(): BeautyModuleConfigV1 {
        // buildUIConfig, buildCallbacks and buildAdsConfig run immediately, so all three hooks are
        // invoked here. Only the SystemConfig creation waits for the factory call.
        return BeautyModuleConfigV1(
            buildUIConfig(),
            { SystemConfig(language, emailReport, nameStyle, packageNameProvider) },
            buildCallbacks(),
            buildAdsConfig()
        )
    }

    /**
     * Hooks should set options on the builder passed in, because that builder is the one that gets
     * built.
     */
    abstract fun configureAds(builder: AdsBuilder): AdsBuilder

    abstract fun configureCallbacks(builder: BeautyCallbacksBuilder): BeautyCallbacksBuilder

    abstract fun configureUIConfig(builder: BeautyUIConfigBuilderV1): BeautyUIConfigBuilderV1
}
