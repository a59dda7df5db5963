package app.core

import ads.nativelfo.callback.NativeLfoCallback
import ads.paid.AdsPaidListener
import app.beauty.config.TorveTixFeatures
import app.bridge.FeatureHost
import app.navigation.FeatureActions
import appconfig.BaseCommonConfig

/**
 * The host app's navigator handed to the feature modules: it opens the features, carries the ad
 * and common settings, and gives the ids, the integrity values and the clothes lists the modules
 * are set up with. Koin serves the one instance under each of its types (beauty/di/FeatureModule).
 */
interface FeatureNavigator : AdsPaidListener, FeatureActions, BaseCommonConfig, FeatureHost, NativeLfoCallback, TorveTixFeatures {
    fun applicationId(): String
    fun projectName(): String

    /**
     * Must run before requestHash and urlIntegrity are read.
     */
    fun prepareIntegrity()
    fun requestHash(): String
    fun urlIntegrity(): String

    fun clothesList(): List<String>
    fun styleList(): List<String>
    fun productList(): List<String>
    fun categoryList(): List<String>
    fun labelList(): List<String>

    /**
     * The app name the clothes module reports with.
     */
    fun sourceConfig(): String
}
