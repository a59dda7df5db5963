/*
 * Starts the shared core at app launch. Firebase is set up first, then the Koin modules built from
 * the app config are added, then analytics is bound. Last, remote config is loaded in the
 * background.
 */
package com.elrino.beauty_full.common.beautify.core

import android.app.Application
import com.elrino.beauty_full.common.beautify.core.analytics.TrackingManager
import com.elrino.beauty_full.common.beautify.core.config.app.BaseAppConfig
import com.elrino.beauty_full.common.beautify.core.di.commonModule
import com.elrino.beauty_full.common.beautify.core.di.coreModule
import com.elrino.beauty_full.common.beautify.core.domain.repository.RemoteConfigRepo
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named

object BeautyApi {

    private fun initRemoteConfig() {
        val repo =
            GlobalContext.get().get<RemoteConfigRepo>()
        val ioScope = GlobalContext.get().get<CoroutineScope>(named("io_coroutine_app"))
        // Init and then fetch run in order inside one coroutine on the io_coroutine_app scope, so
        // initialize returns without waiting for either.
        ioScope.launch {
            repo.initRemoteConfig()
            repo.fetchRemote()
        }
    }

    private fun setupTimber() {
    }

    internal fun initialize(
        context: Application,
        appConfig: BaseAppConfig
    ) {
        FirebaseApp.initializeApp(context)
        loadKoinModules(
            listOf(
                coreModule(appConfig),
                commonModule
            )
        )
        TrackingManager.init()
        setupTimber()
        // Runs last because it takes the repo and the scope from the Koin modules loaded above.
        initRemoteConfig()
    }
}
