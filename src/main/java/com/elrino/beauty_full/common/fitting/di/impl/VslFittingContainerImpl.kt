/*
 * Builds the fitting feature's shared objects on demand, each as a lazily created single instance
 * that is made on first read and then reused for as long as this container lives. Properties reach
 * their collaborators through other properties here, so reading styleRepository first creates
 * styleItemDao, gson and coroutineScope, and remoteConfig in turn creates styleRepository and
 * fittingPref. styleRepository and fileRepository share the one coroutineScope.
 */
package com.elrino.beauty_full.common.fitting.di.impl

import android.app.Application
import android.content.Context
import com.elrino.aigenerate.network.repository.fitting.FittingRepository
import com.elrino.aigenerate.utils.ServiceProvider
import com.elrino.beauty_full.common.fitting.data.local.database.FittingStyleDatabase
import com.elrino.beauty_full.common.fitting.data.local.database.dao.StyleItemDao
import com.elrino.beauty_full.common.fitting.data.local.preference.FittingPref
import com.elrino.beauty_full.common.fitting.data.local.preference.impl.FittingPrefImpl
import com.elrino.beauty_full.common.fitting.di.VslFittingContainer
import com.elrino.beauty_full.common.fitting.remoteconfig.RemoteConfig
import com.elrino.beauty_full.common.fitting.remoteconfig.impl.AppRemoteConfig
import com.elrino.beauty_full.common.fitting.repository.FileRepository
import com.elrino.beauty_full.common.fitting.repository.StyleRepository
import com.elrino.beauty_full.common.fitting.repository.impl.CacheFileRepository
import com.elrino.beauty_full.common.fitting.repository.impl.StyleRepositoryImpl
import com.elrino.beauty_full.common.fitting.utils.VslAdsRewardUtils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * application is only captured by the lazy initializers below, and all of them pass on its
 * applicationContext rather than the Application itself.
 */
class VslFittingContainerImpl(application: Application) : VslFittingContainer {
    override val fittingRepository: FittingRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceProvider.provideFittingRepository()
    }
    /**
     * Reading this property starts a chain of creation, because its arguments are other lazy
     * properties of this class that are created first if nobody has read them yet.
     */
    override val styleRepository: StyleRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        StyleRepositoryImpl(
            styleItemDao,
            gson,
            coroutineScope,
            application.applicationContext,
        )
    }
    override val fileRepository: FileRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CacheFileRepository(
            application.applicationContext,
            coroutineScope,
        )
    }
    override val gson: Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Gson()
    }
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope.
     * Dispatchers.IO runs the work off the main thread. Nothing in this class cancels the scope.
     */
    override val coroutineScope: CoroutineScope by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
    override val applicationContext: Context by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        application.applicationContext
    }
    override val styleItemDao: StyleItemDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The DAO comes from the database's getInstance call, and the database is opened with the
        // application context.
        FittingStyleDatabase.getInstance(application.applicationContext).styleItemDao()
    }

    override val fittingPref: FittingPref by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FittingPrefImpl(application.applicationContext)
    }

    override val vslAdsRewardUtils: VslAdsRewardUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        VslAdsRewardUtils(fittingPref)
    }

    /**
     * The plain lazy call uses Kotlin's default mode, which is SYNCHRONIZED, so this property is
     * initialized the same way as the rest.
     */
    override val remoteConfig: RemoteConfig by lazy {
        AppRemoteConfig(styleRepository, fittingPref)
    }
}
