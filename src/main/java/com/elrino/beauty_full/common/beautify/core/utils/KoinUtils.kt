/*
 * Gives access to Koin's global container: it resolves dependencies, reports whether Koin is
 * running, and either starts it or adds modules to it. get and getKoin both throw
 * IllegalStateException when Koin has not been started. isKoinStarted turns that failure into
 * false, and startKoinIfNeeded uses that answer to choose between starting Koin and loading
 * modules.
 */
package com.elrino.beauty_full.common.beautify.core.utils

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import android.app.Application
import org.koin.core.qualifier.Qualifier
import org.koin.core.error.KoinApplicationAlreadyStartedException

object KoinUtils {
    /**
     * reified lets callers write get<Foo>() with the type passed on to Koin, and the parameters
     * lambda must be noinline because it is forwarded as a value.
     */
    inline fun <reified T : Any> get(qualifier: Qualifier? = null, noinline parameters: (() -> ParametersHolder)? = null): T {
        val koinApplication = GlobalContext.getKoinApplicationOrNull()
        // checkNotNull throws IllegalStateException with this message, the same failure getKoin
        // gives.
        checkNotNull(koinApplication) { "KoinApplication has not been started" }

        return koinApplication.koin.get(qualifier = qualifier, parameters = parameters)
    }

    fun getKoin(): Koin {
        return GlobalContext.getKoinApplicationOrNull()?.koin ?: throw IllegalStateException("KoinApplication has not been started")
    }

    fun isKoinStarted(): Boolean {
        return try {
            // Any exception here is read as Koin not being started, not only the not-started case.
            getKoin()
            true
        } catch (e: Exception) {
            false
        }
    }

    // Starts the container on first call, otherwise only loads the given modules into it
    @Throws(KoinApplicationAlreadyStartedException::class)
    fun startKoinIfNeeded(application: Application, modules: List<Module>) {
        if (!isKoinStarted()) {
            startKoin {
                // Only error-level Koin messages are logged.
                androidLogger(Level.ERROR)
                androidContext(application)
                modules(modules)
            }
        } else {
            // The application and context set at first start are kept, and only these modules are
            // added.
            GlobalContext.get().loadModules(modules = modules)
        }
    }
}
