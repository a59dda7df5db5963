/*
 * Holds the Koin module for the beauty feature and the implementations it registers. koinModule
 * wires the sub-feature navigator, the share navigator, the SDK version and AdSetup.
 * FeatureNavigatorImpl looks up FeatureNavigator and AdSetup from the global Koin at call time, so
 * Koin must be started with those types available before its methods run. Picking a photo records
 * the image paths in ImagePathStore before any feature screen opens.
 */
package beauty.di

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import app.ads.AdSetup
import app.actions.ImagePathStore
import app.analytics.AnalyticsKeys
import app.analytics.StyleAnalytics
import app.core.FeatureNavigator
import app.text2.FeatureOption
import app.navigator.NavigatorFacade
import app.navigator.SubFeatureNavigator
import app.prefs.BooleanPrefsWriter
import app.prefs.IntPrefsWriter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.elrino.beauty_full.common.clothes.VslClothesConfig
import com.elrino.beauty_full.common.enhance.VslModuleEnhanceEntry
import com.elrino.beauty_full.common.expand.VslModuleExpandEntry
import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.removeobject.VslModuleRemoveObjectEntry
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import com.elrino.beauty_full.internal.ui.activity.share.ShareActivity
import com.elrino.facemagic.ui.pick_photo.PickPhotoActivity
import org.koin.core.context.GlobalContext
import org.koin.dsl.module

object ModuleHolder {
    val koinModule = module {
        single<SubFeatureNavigator>(definition = NavigatorFactory())
        single<NavigatorFacade> { ShareNavigator() }
        single<app.sdk.SdkVersionProvider> { SdkVersionProvider() }
        // AdSetup gets an AppPrefs wrapping the RewardFlagStore prefs, plus a second dependency
        // resolved by type. As a single, it is built on first request.
        single { AdSetup(AdSetup.AppPrefs(get<app.reward.RewardFlagStore>().prefs), get()) }
    }

    internal class FeatureNavigatorImpl(): SubFeatureNavigator {
        override fun openSubFeature(
            activity: PickPhotoActivity,
            image: String,
            subFeature: FeatureOption
        ) {
            StyleAnalytics.logNextClick()
            // Only BEAUTIFY yields a key. Any other option stores an empty key, replacing whatever
            // the previous open left.
            val featureKey = if (subFeature == FeatureOption.BEAUTIFY) {
                "KEY_FEATURE_OPEN_BEAUTIFY"
            } else {
                ""
            }

            AnalyticsKeys.featureOpenKey = featureKey
            // Records the picked path as the original and overwrites the stored current image
            // before the feature opens.
            ImagePathStore.saveOriginalImage(image)
            ImagePathStore.saveCurrentImage("")

            // Throws IllegalStateException when Koin has not been started. The FeatureNavigator
            // lookup also fails if no module registered it.
            val koinApp = GlobalContext.getKoinApplicationOrNull() ?: error("KoinApplication has not been started")
            val navigator = koinApp.koin.get<FeatureNavigator>()
            navigator.launchFeature(
                activity = activity,
                item = subFeature,
                currentImage = image,
                startTimeMillis = 0
            )
        }

        override fun openAllFeatureList(
            activity: Activity,
            editorId: Int,
            styleList: String
        ) {
            AllFeatureActivity.launch(activity, editorId, styleList)
        }

        override fun applyRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
            val koinApp = GlobalContext.getKoinApplicationOrNull() ?: error("KoinApplication has not been started")
            val adSetup = koinApp.koin.get<AdSetup>()

            // Firebase reports -1 for a successful fetch, so config is applied only then. After no
            // fetch, a failure or throttling, the stored prefs keep their old values. AdSetup is
            // resolved before this check, so it must exist even when nothing is applied.
            if (remoteConfig.info.lastFetchStatus != -1) {
                return
            }
            VslModuleEnhanceEntry.api.setupRemoteConfig(remoteConfig)
            VslModuleExpandEntry.getApi().setupRemoteConfig(remoteConfig)
            VslModuleRemoveObjectEntry.getApi().setupRemoteConfig(remoteConfig)
            VslClothesConfig.setupRemoteConfig(remoteConfig)
            VslFittingModule.syncRemoteConfig(remoteConfig)

            // toInt keeps only the low 32 bits, so a remote value beyond Int range is stored
            // wrapped.
            val downloadedTime = remoteConfig.getLong("beauty_down_free_times").toInt()
            val preferences: SharedPreferences = adSetup.appPrefs.preferences
            IntPrefsWriter.putInt(preferences, "sharePref", "beauty_down_free_times", downloadedTime)

            BooleanPrefsWriter.putBoolean(
                preferences,
                "sharePref",
                "show_all_down_o_reward_high",
                remoteConfig.getBoolean("show_all_down_o_reward_high")
            )

            BooleanPrefsWriter.putBoolean(
                preferences,
                "sharePref",
                "show_all_down_o_reward",
                remoteConfig.getBoolean("show_all_down_o_reward")
            )

            // The flags are read back from preferences, with true as the default for a missing
            // key, then handed to the native ad loader.
            val showHigh =
                preferences.getBoolean("show_all_down_o_reward_high", true)
            val showDefault =
                preferences.getBoolean("show_all_down_o_reward", true)
            adSetup.nativeLfo.setLoadFlags(
                showHigh,
                showDefault
            )
        }

        /**
         * Does the same image bookkeeping as openSubFeature but sets no featureOpenKey and skips
         * FeatureNavigator. It goes straight to the all-feature list with editor id 0 and an empty
         * style list.
         */
        override fun openDefaultFeature(
            activity: PickPhotoActivity,
            image: String
        ) {
            StyleAnalytics.logNextClick()
            ImagePathStore.saveOriginalImage(image)
            ImagePathStore.saveCurrentImage("")
            openAllFeatureList(
                activity,
                editorId = 0,
                styleList = ""
            )
        }

    }

    private class SdkVersionProvider : app.sdk.SdkVersionProvider {
        override val sdkVersion: String = "1.0.0-alpha10"
    }

    private class ShareNavigator : NavigatorFacade {
        override fun openShare(activity: Activity, imagePath: String?) {
            val intent = Intent(activity, ShareActivity::class.java)
            intent.putExtra("key_image_path", imagePath)
            // Flags of 0 replace any set flags, so the share screen starts in the caller's task. A
            // null imagePath is passed through as is.
            intent.setFlags(0)
            activity.startActivity(intent)
        }
    }
}
