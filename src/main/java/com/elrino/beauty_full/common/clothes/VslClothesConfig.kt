/*
 * Serves as the clothes module's entry point. init stores the Application, builds a
 * VslClothesModule container, passes the config to VslClothesManager and registers analytics
 * plugins. openSdkClothes and setupRemoteConfig read application and container, so init must run
 * before them; otherwise the lateinit access throws UninitializedPropertyAccessException.
 * commonApi is built once on first access and does not depend on init.
 */
package com.elrino.beauty_full.common.clothes

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.app.Activity
import android.app.Application
import android.content.Intent
import app.event.Registry
import com.elrino.beauty_full.common.clothes.api.VslClothesCommonApi
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslClothesConfigModel
import com.elrino.beauty_full.common.clothes.di.IVslClothesModule
import com.elrino.beauty_full.common.clothes.di.VslClothesModule
import com.elrino.beauty_full.common.clothes.model.TypeFeatureClothes
import com.elrino.beauty_full.common.clothes.ui.editclothes.VslEditClothesActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import plugins.AnalyticsPlugin
import plugins.LoggingPlugin

object VslClothesConfig {
    lateinit var application: Application
    lateinit var container: IVslClothesModule
    
    private var commonApiInstance: VslClothesCommonApi? = null

    /**
     * Each call appends one AnalyticsPlugin backed by Firebase Analytics and one LoggingPlugin to
     * the registry's items, so calling init twice registers both again.
     */
    private fun initAnalytics() {
        val registry = Registry.getInstance()

        registry.items.add(
            AnalyticsPlugin(
                Firebase.analytics
            )
        )

        registry.items.add(LoggingPlugin())
    }

    val commonApi: VslClothesCommonApi
        get() {
            // Double-checked locking: the unlocked read skips the lock once an instance exists,
            // and the second check inside synchronized stops two racing threads from each storing
            // their own object.
            return commonApiInstance ?: synchronized(this) {
                commonApiInstance ?: object : VslClothesCommonApi {
                    override val sdkVersion: String
                        get() = "1.0.0-alpha10"
                }.also { commonApiInstance = it }
            }
        }

    fun init(application: Application, config: VslClothesConfigModel) {
        this.application = application
        this.container = VslClothesModule(application)
        VslClothesManager.init(config)
        initAnalytics()
    }

    fun openSdkClothes(activity: Activity, pathImage: String, typeFeatureClothes: TypeFeatureClothes) {
        val intent = Intent(application, VslEditClothesActivity::class.java).apply {
            putExtra("path_image_origin", pathImage)
            // Because this when is used as an expression, it must cover every TypeFeatureClothes
            // constant, so adding a constant fails compilation until it is mapped to a string
            // here.
            val typeToGo = when (typeFeatureClothes) {
                TypeFeatureClothes.OUTFIT -> "Outfit"
                TypeFeatureClothes.HAIR -> "Hair"
            }
            putExtra("type_option", typeToGo)
        }
        activity.startActivity(intent)
    }

    fun setupRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
       container.remoteConfig.setupRemoteConfig(remoteConfig)
    }

}
