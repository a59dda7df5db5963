/*
 * Builds a Koin module holding app-wide singletons: one Gson, an IO-backed coroutine scope, the
 * config's app name and the config itself.
 */
package com.elrino.beauty_full.common.beautify.core.di

import com.elrino.beauty_full.common.beautify.core.config.app.BaseAppConfig
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun coreModule(appConfig: BaseAppConfig) = module {
    single {
        Gson()
    }

    // Resolved by this qualifier name; coroutines launched in it run on the IO dispatcher.
    single<CoroutineScope>(named("io_coroutine_app")) {
        CoroutineScope(Dispatchers.IO)
    }

    single(named("app_name")) {
        appConfig.appName
    }


    single {
        appConfig
    }

}
