package com.elrino.facemagic

import app.ads2.AdManager
import app.billing.BillingManager
import app.update.AppUpdateHelper
import app.update.AppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The tests of one JVM share the app's process-wide objects, which a real process starts fresh:
 * [reset] gives each test the state a new process has (ad networks not started, no update
 * manager yet, nothing bought, no events recorded); [remoteConfig] sets remote config values
 * through the Remote Config stand-in, and [clearRemoteConfig] sets them back to empty.
 */
object FreshProcess {
    private val keysSet = mutableSetOf<String>()

    fun reset() {
        AdManager.getInstance().isLoading.set(false)
        AppUpdateManager.instance = null
        AppUpdateHelper.appUpdateManager = null
        BillingManager.getInstance().hasActivePurchase = false
        AnalyticsRecorder.events.clear()
    }

    fun remoteConfig(vararg values: Pair<String, Any>) {
        keysSet += values.map { it.first }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(*values))
    }

    fun clearRemoteConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(keysSet.associateWith { "" })
        keysSet.clear()
    }
}
