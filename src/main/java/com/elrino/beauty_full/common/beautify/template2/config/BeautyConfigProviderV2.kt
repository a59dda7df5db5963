/*
 * Lets an app supply its Application and fill three builders (callbacks, UI and ads) through
 * abstract hooks. For each one, this class creates the builder, hands it to the matching hook,
 * then builds it. createSpecificModuleConfig runs all three builds and bundles the results with a
 * SystemConfig factory into a BeautyModuleConfigV2. The hooks' return values are discarded, so
 * subclasses must change the builder they are given rather than return a different one.
 */
package com.elrino.beauty_full.common.beautify.template2.config

import android.app.Application
import com.elrino.beauty_full.common.beautify.core.config.BaseConfigProvider
import com.elrino.beauty_full.common.beautify.core.config.module.SystemConfig
import com.elrino.beauty_full.common.beautify.core.config.module.callback.buider.BeautyCallbacksBuilder
import com.elrino.beauty_full.common.beautify.template2.config.module.BeautyModuleConfigV2
import com.elrino.beauty_full.common.beautify.template2.config.module.ads.AdsConfigV2
import com.elrino.beauty_full.common.beautify.template2.config.module.ads.builder.AdsBuilderV2
import com.elrino.beauty_full.common.beautify.template2.config.module.callback.BeautifyCallbackV2
import com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2
import com.elrino.beauty_full.common.beautify.template2.config.module.ui.BeautyUIConfigV2
import com.elrino.beauty_full.common.beautify.template2.config.module.ui.builder.BeautyUIConfigBuilderV2

/**
 * Configuration provider for BeautyApiV2
 *
 * Extends BaseConfigProvider to provide template-specific configurations
 * for BeautyApiV2 implementation. Handles callbacks, UI configuration,
 * and BeautyApiV2-specific module configuration.
 */
abstract class BeautyConfigProviderV2(
    val application: Application
) : BaseConfigProvider() {
    /**
     * Configure BeautyApiV2-specific callbacks and event handling
     */
    abstract fun configureCallbacks(builder: BeautyCallbacksBuilderV2): BeautyCallbacksBuilder

    /**
     * Configure UI elements including colors, fonts, icons, and strings
     */
    abstract fun configureUIConfig(
        builder: BeautyUIConfigBuilderV2
    ): BeautyUIConfigBuilderV2

    /**
     * Configure ads
     */
    abstract fun configureAds(
        builder: AdsBuilderV2
    ): AdsBuilderV2

    /**
     * Each call starts from a fresh builder. build runs only after configureCallbacks, so the
     * subclass's settings are included.
     */
    override fun buildCallbacks(): BeautifyCallbackV2 {
        val builder = BeautyCallbacksBuilderV2()
        configureCallbacks(builder)
        return builder.build()
    }

    /**
     * Unlike the other two builders, the UI builder is given the Application. That value comes
     * from the constructor, so it is already set when this runs.
     */
    internal override fun buildUIConfig(): BeautyUIConfigV2 {
        val builder = BeautyUIConfigBuilderV2(application)
        configureUIConfig(builder)
        return builder.build()
    }

    /**
     * Private, so the ads config is only produced as part of createSpecificModuleConfig.
     */
    private fun buildAdsConfig(): AdsConfigV2 {
        val builder = AdsBuilderV2()
        configureAds(builder)
        return builder.build()
    }

    internal override fun createSpecificModuleConfig(): BeautyModuleConfigV2 {
        // getSystemConfig is a lambda, so language, emailReport, nameStyle and packageNameProvider
        // are read each time it is invoked, not when this config is created. The UI, callbacks and
        // ads are built once here, in the order the arguments are written.
        return BeautyModuleConfigV2(
            uiConfig = buildUIConfig(),
            getSystemConfig = {
                SystemConfig(
                    language,
                    emailReport,
                    nameStyle,
                    packageNameProvider
                )
            },
            callbacks = buildCallbacks(),
            adsConfig = buildAdsConfig()
        )
    }
}
