package com.elrino.beauty_full.common.beautify.core.utils

import androidsetup.setContext
import androidsetup.setLogger
import dicore.KoinApp
import dicontext.KoinHolder
import dicontext.KoinStarter
import logging.Level
import dimodule.Module
import parameters.ParametersHolder
import android.app.Application
import qualifier.Qualifier
import org.koin.core.error.KoinAppAlreadyStartedException

object KoinUtils {
    inline fun <reified T : Any> get(qualifier: Qualifier? = null, noinline parameters: (() -> ParametersHolder)? = null): T {
        val koinApplication = KoinHolder.koinApp
        // With no started container this throws IllegalStateException carrying this message,
        // before any lookup.
        checkNotNull(koinApplication) { "KoinApplication has not been started" }

        return koinApplication.koin.rootScope.get(qualifier = qualifier, parameters = parameters)
    }

    fun getKoin(): KoinApp {
        return KoinHolder.koinApp ?: throw IllegalStateException("KoinApplication has not been started")
    }

    fun isKoinStarted(): Boolean {
        // Any exception from getKoin counts as not started.
        return try {
            getKoin()
            true
        } catch (e: Exception) {
            false
        }
    }

    // Starts the container on first call, otherwise only loads the given modules into it
    @Throws(KoinAppAlreadyStartedException::class)
    fun startKoinIfNeeded(application: Application, modules: List<Module>) {
        if (!isKoinStarted()) {
            KoinStarter.startKoin {
                setLogger(Level.ERROR)
                setContext(application)
                modules(modules)
            }
        } else {
            // The running container only receives extra modules here, so repeated calls never
            // start a second application.
            KoinHolder.koin.loadModules(modules = modules)
        }
    }
}
