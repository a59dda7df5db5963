/*
 * Serves as the singleton entry for the fitting feature. init stores the config, builds the
 * dependency container once, starts Firebase, registers console and Firebase analytics plugins and
 * syncs remote config. init must run before refreshApiKey, startEntryPoint or syncRemoteConfig,
 * because those read the lateinit container. UI code reports clicks, generated images and
 * navigation through internal methods. These forward to the optional submit listener, and some
 * wrap the activity in a WeakReference.
 */
package com.elrino.beauty_full.common.fitting

import com.google.firebase.FirebaseApp
import aiservice.AiServiceConfig as ApiKeyHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import android.app.Activity
import android.app.Application
import android.content.Context

import com.elrino.beauty_full.common.fitting.analytics.AnalyticsMediator
import com.elrino.beauty_full.common.fitting.analytics.plugin.ConsoleAnalyticsPlugin
import com.elrino.beauty_full.common.fitting.analytics.plugin.FirebaseAnalyticsPlugin
import com.elrino.beauty_full.common.fitting.api.common.VslFittingCommonApi
import com.elrino.beauty_full.common.fitting.di.VslFittingContainer
import com.elrino.beauty_full.common.fitting.di.impl.VslFittingContainerImpl
import com.elrino.beauty_full.common.fitting.listener.OnFittingImageSubmitListener
import com.elrino.beauty_full.common.fitting.listener.OnLogGenerateResult
import com.elrino.beauty_full.common.fitting.ui.edit.EditFittingArg
import com.elrino.beauty_full.common.fitting.ui.edit.VslEditFittingsActivity
import com.google.firebase.analytics.FirebaseAnalytics

import java.lang.ref.WeakReference

object VslFittingModule {
    internal lateinit var config: VslFittingConfig
    internal lateinit var container: VslFittingContainer
    private var listener: OnFittingImageSubmitListener? = null
    var listenerLogGenerateResult: OnLogGenerateResult? = null

    private fun initAnalytics(context: Context) {
        AnalyticsMediator.getInstance().addPlugin(ConsoleAnalyticsPlugin())
            .addPlugin(FirebaseAnalyticsPlugin(FirebaseAnalytics.getInstance(context)))
    }

    private var commonApiInstance: VslFittingCommonApi? = null
    /**
     * Creates the instance lazily with a double check. The unsynchronized read returns a cached
     * instance fast, and the synchronized block checks again before creating the anonymous
     * implementation, which reports a fixed version string.
     */
    val commonApi: VslFittingCommonApi
        get() = commonApiInstance ?: synchronized(this) {
            commonApiInstance ?: object : VslFittingCommonApi {
                override fun getSdkVersion(): String {
                    return "1.0.0-alpha10"
                }
            }.also { commonApiInstance = it }
        }


    @Synchronized fun init(
        application: Application,
        config: VslFittingConfig,
    ) {
        this.config = config

        // Repeated init calls keep the existing container, but config is replaced each time.
        if (!this::container.isInitialized) {
            container = VslFittingContainerImpl(application)
        }
        FirebaseApp.initializeApp(application.applicationContext)
        initAnalytics(application.applicationContext)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Needs the container set just above, because syncRemoteConfig passes the Firebase
        // instance to the container's remote config holder.
        syncRemoteConfig(remoteConfig)
    }

    fun refreshApiKey() {
        // Copies the key stored in the container's fitting preferences into the service config
        // holder's apiKey.
        ApiKeyHolder.apiKey = container.fittingPref.getApiKey()
    }

    fun setFittingResultListener(listener: OnFittingImageSubmitListener?) {
        this.listener = listener
    }

    fun setLogGenerateResult(listenerLogGenerateResult: OnLogGenerateResult) {
        this.listenerLogGenerateResult = listenerLogGenerateResult
    }

    fun startEntryPoint(context: Context, argEdit: EditFittingArg, arg: EntryPointArg) {
        container.fittingPref.setLanguageCode(arg.languageCode)
        VslEditFittingsActivity.start(context, argEdit)
    }

    internal fun onGenFittingClick(option: String, style: String) {
        // Adds the fixed label "fitting" before option and style. With no listener set, the click
        // is dropped.
        listener?.onGenFittingClick("fitting", option, style)
    }

    internal fun onBackClick() {
        listener?.onBackClick()
    }

    internal fun notifyImageGenerated(
        pathOrigin: String,
        optionType: String,
        activity: Activity,
        path: String, styleList: String
    ) {
        listener?.onImageGenerated(WeakReference(activity), path, pathOrigin, optionType, styleList)
    }

    internal fun onBackNavigation(activity: Activity, pathOrigin: String) {
        listener?.onBackNavigation(WeakReference(activity), pathOrigin)
    }

    internal fun onExploreMore(
        activity: Activity,
        pathOrigin: String,
        pathAfterGenerated: String
    ) {
        // Passes the activity directly, unlike notifyImageGenerated and onBackNavigation, which
        // wrap it in a WeakReference.
        listener?.onExploreMore(activity, pathOrigin, pathAfterGenerated)
    }

    fun syncRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        container.remoteConfig.sync(remoteConfig)
    }
}
