package com.elrino.beauty_full.common.beautify.template2

import android.app.Application
import android.content.Context
import android.content.Intent
import com.elrino.beauty_full.common.beautify.core.BeautyApi
import com.elrino.beauty_full.common.beautify.core.config.app.BaseAppConfig
import com.elrino.beauty_full.common.beautify.core.config.common.VslBeautifyCommonApi
import com.elrino.beauty_full.common.beautify.core.utils.FileUtils
import com.elrino.beauty_full.common.beautify.core.utils.KoinUtils
import com.elrino.beauty_full.common.beautify.template2.config.BeautyConfigProviderV2
import com.elrino.beauty_full.common.beautify.template2.config.module.BeautyModuleConfigV2
import com.elrino.beauty_full.common.beautify.template2.di.v2ModuleConfig
import com.elrino.beauty_full.common.beautify.template2.di.v2RepositoryModule
import com.elrino.beauty_full.common.beautify.template2.di.v2ViewModelModule
import com.elrino.beauty_full.common.beautify.template2.ui.beautify.BeautyV2Activity

/**
 * Main API class for BeautyApiV2
 *
 * Wraps the base BeautyApi with template-specific initialization
 * Provides access to BeautyApiV2-specific features and configurations
 */
object BeautyApiV2 {
    const val MODULE_VERSION = "1.2.0"

    // Thread safety for singleton pattern
    @Volatile
    private var commonApiInstance: VslBeautifyCommonApi? = null

    // Flag to track if BeautyApi has been initialized
    @Volatile
    private var isInitialized = false

    /**
     * Get common beautify API instance
     *
     * Provides access to common functionality that works across different
     * beautify templates.
     *
     * @throws IllegalStateException if BeautyApiV2 is not initialized
     */
    fun getCommonApi(): VslBeautifyCommonApi {
        // Throws before any instance is built, so the common API is unavailable until initialize
        // has run.
        checkInitialized()
        // Double-checked locking. The fast path reads the volatile field without locking, and the
        // second check inside synchronized stops two racing threads from each creating an
        // instance.
        return commonApiInstance ?: synchronized(this) {
            commonApiInstance ?: object : VslBeautifyCommonApi {
                override fun deleteCache() = FileUtils.deleteCache()
                override val sdkVersion: String = "1.0.0-alpha10"
            }.also { commonApiInstance = it }
        }
    }

    /**
     * Initialize BeautyApiV2 with template-specific configuration
     *
     * This method ONLY configures and initializes BeautyApiV2 specific components.
     * DO NOT call BeautyApi.initialize() separately - it's handled internally.
     *
     * Example usage:
     * ```kotlin
     * BeautyApiV2.initialize(MyBeautyConfigProviderV2(this))
     * ```
     *
     * @param configProvider Template-specific configuration provider
     */
    fun initialize(configProvider: BeautyConfigProviderV2) {
        // Only initialize once per application lifecycle
        if (isInitialized) return
        // The flag is set before any setup below runs. If config creation, Koin startup or
        // BeautyApi.initialize throws, later calls still return early and do not retry.
        isInitialized = true

        // All configs are built before Koin starts because v2ModuleConfig needs the finished
        // module config.
        val config = configProvider.createSpecificModuleConfig()
        val appConfig = configProvider.createAppConfig()
        val application = configProvider.application

        // Initialize Koin DI with V2 dependencies if not already started
        KoinUtils.startKoinIfNeeded(
            application,
            listOf(
                v2RepositoryModule,
                v2ViewModelModule,
                v2ModuleConfig(config)
            )
        )

        // Initialize BeautyApi with base app configuration
        BeautyApi.initialize(application, appConfig)
    }

    /**
     * Launch BeautyV2Activity for image beautification
     *
     * Starts the BeautyApiV2 activity with the provided image path.
     *
     * @param context Context to start activity from
     * @param imagePath Local file path of the image to beautify
     */
    fun launch(
        context: Context,
        imagePath: String,
    ) {
        val intent = Intent(context, BeautyV2Activity::class.java)
        // This extra key must match the one BeautyV2Activity reads. Unlike getCommonApi, launch
        // does not call checkInitialized.
        intent.putExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN", imagePath)
        context.startActivity(intent)
    }

    private fun checkInitialized() {
        if (!isInitialized) {
            throw IllegalStateException("BeautyApiV2 must be initialized first. Call BeautyApiV2.initialize(context, config)")
        }
    }
}
