/*
 * Entry point for the V1 beauty module. initialize builds the module and base configs from the
 * provider and registers three Koin modules. It then hands the base config to BeautyApi. The two
 * launch overloads open either the photo selection screen or the editor screen with an image path.
 */
package com.elrino.beauty_full.common.beautify.template1

import android.content.Context
import android.content.Intent

import com.elrino.beauty_full.common.beautify.core.BeautyApi
import com.elrino.beauty_full.common.beautify.core.utils.KoinUtils
import com.elrino.beauty_full.common.beautify.template1.config.BeautyConfigProviderV1
import com.elrino.beauty_full.common.beautify.template1.di.v1RepositoryModule
import com.elrino.beauty_full.common.beautify.template1.di.v1ViewModelModule
import com.elrino.beauty_full.common.beautify.template1.di.v1ModuleConfig
import com.elrino.beauty_full.common.beautify.template1.ui.beauty.BeautyActivityV1
import com.elrino.beauty_full.common.beautify.template1.ui.photo.BeautifySelectPhotoActivity

object BeautyApiV1 {
    fun initialize(configProvider: BeautyConfigProviderV1) {
        // Each create call on the provider builds new config objects, so the provider's configure
        // hooks run during this call.
        val moduleConfig = configProvider.createSpecificModuleConfig()
        val baseConfig = configProvider.createAppConfig()
        val app = configProvider.application

        // The module config is bound into Koin through v1ModuleConfig, next to the repository and
        // view-model modules.
        KoinUtils.startKoinIfNeeded(
            app,
            listOf(
                v1RepositoryModule,
                v1ViewModelModule,
                v1ModuleConfig(moduleConfig),
            )
        )

        BeautyApi.initialize(app, baseConfig)
    }

    fun launch(context: Context) {
        // No extras are set, so the photo selection screen starts without an image.
        val intent = Intent(context, BeautifySelectPhotoActivity::class.java)
        context.startActivity(intent)
    }

    fun launch(context: Context, path: String) {
        val intent = Intent(context, BeautyActivityV1::class.java).apply {
            // The editor receives the source image path under this literal extra key.
            putExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN", path)
        }
        context.startActivity(intent)
    }

    /**
     * Returns the fixed MODULE_VERSION constant.
     */
    fun getVersion(): String = MODULE_VERSION

    private const val MODULE_VERSION = "1.1.0"
}
