package com.elrino.facemagic

import ads.remote.config.RemoteConfig2
import android.content.Context
import app.actions.KoinStarter
import app.adconfig.AdConfig
import app.analytics.EventListenerRegistry
import app.analytics.FirebaseEventListener
import app.ads2.AdManager
import app.ads4.FacemagicConfigProvider
import app.application.AdApplication
import app.application.AppFeatureNavigator
import app.billing.BillingManager
import app.billing.ProductEntry
import app.di.modules
import app.fitting.init.ModuleInitializer
import app.prefs.rate.RatePrefs
import beauty.di.FeatureModule
import beauty.di.ModuleHolder
import beauty.di.ShareModules
import billing.remoteconfig.DefaultLruCache
import cache.InterstitialCache
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.elrino.beauty_full.common.fitting.VslFittingConfig
import design.PayWallDefaults
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.lazyModules
import org.koin.core.waitAllStartJobs
import org.koin.dsl.module

/**
 * The application: sets the prefs holders, starts Koin with the app's modules and the feature
 * modules, and initializes the feature modules with the host navigator.
 */
class App : AdApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The modules' analytics below need the default FirebaseApp; this returns the one that
        // FirebaseInitProvider made, or makes it where the provider has not run yet.
        FirebaseApp.initializeApp(this)
        // The events that EventLogger logs go to Firebase Analytics.
        EventListenerRegistry.getInstance().listeners += FirebaseEventListener(FirebaseAnalytics.getInstance(this))

        // The prefs holders read this application on every access.
        RatePrefs.getInstance().application = this
        AdConfig.application = this
        RemoteConfig2.application = this
        DefaultLruCache.instance.application = this
        // The ad helper reads the application and its settings on every load and show.
        AdManager.getInstance().app = this
        // App-open ads on resume are on, with their unit (the consent step registers them).
        AdManager.getInstance().interstitialHolder =
            InterstitialCache(this, enabled = true, appId = "ca-app-pub-0000000000000000/APP_OPEN_RESUME")

        // Play Billing with the paywall's packages: lifetime is a one-time product, the others
        // subscriptions.
        val packages = PayWallDefaults.loadConfig(this).packages
        val subscriptions = listOfNotNull(packages?.weekly, packages?.monthly, packages?.quarterly, packages?.yearly)
        BillingManager.getInstance().initBilling(this, listOfNotNull(packages?.lifetime).map { ProductEntry(it.idPackage, "", 1) } + subscriptions.map { ProductEntry(it.idPackage, "", 2) })

        val featureNavigator = AppFeatureNavigator(this)
        startKoin(
            KoinStarter(
                this,
                listOf(
                    ShareModules.shareModule,
                    ModuleHolder.koinModule,
                    module(moduleDeclaration = FeatureModule(featureNavigator)),
                )
            )
        ).lazyModules(modules)
        // The modules below take the ad loader from the lazily loaded modules.
        GlobalContext.get().waitAllStartJobs()

        // The modules are initialized first: configure reads the API key from the expand module's
        // preferences, which exist only once that module is set up.
        ModuleInitializer.initializeModules(this, featureNavigator, FacemagicConfigProvider(this), VslFittingConfig())
        ModuleInitializer.configure(this, featureNavigator)
        ModuleInitializer.isInitialized = true
    }

    companion object {
        lateinit var instance: App

        @JvmName("requireInstance")
        fun getInstance(): App = instance

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext
    }
}
