/*
 * Singleton navigator that handles clicks on the home, share and edit screens by starting the next
 * screen and logging analytics. It reads and clears the global StyleAnalytics selections.
 * onHomeClicked empties them, while the share handler joins them into pipe-separated event fields,
 * so a share logged right after home has empty feature, option and style values. Both back
 * handlers return to AllFeatureActivity with clear-top and single-top flags, then log the same two
 * StyleAnalytics events.
 */
package app.torvetix.feature

import android.app.Activity
import android.content.Intent
import android.util.Log
import ads.InterstitialAdManager
import ads.admob.RewardedAdManager
import app.analytics.AnalyticsKeys
import app.analytics.EventLogger
import app.analytics.StyleAnalytics
import app.fitting.init.ModuleInitializer
import app.navigation.BaseFeatureNavigator
import app.sdk.SdkVersionProvider
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import com.elrino.beauty_full.internal.ui.activity.share.ShareActivity
import com.elrino.facemagic.ui.pick_photo.PickPhotoActivity
import org.koin.core.context.GlobalContext

object TorveTixNavigator : BaseFeatureNavigator() {

    override fun onHomeClicked(activity: Activity) {
        Log.i("VslTorveTix_click", "Home clicked")
        // Clearing the three selection lists means the next flow carries over no features, options
        // or styles from the previous one.
        StyleAnalytics.selectedFeatures.clear()
        StyleAnalytics.selectedOptions.clear()
        StyleAnalytics.selectedStyles.clear()
        RewardedAdManager.getInstance().disableResumeOnClick = true
        // shouldShowInterstitial decides whether the ad is shown, and ShowInterstitialCallback,
        // built with this activity, carries on the navigation afterwards.
        InterstitialAdManager.showInterstitial(
            activity = activity,
            isHola = InterstitialAdManager.shouldShowInterstitial(),
            onNextAction = ShowInterstitialCallback(activity)
        )
    }

    override fun onNavigationBackClicked(activity: ShareActivity, pathImage: String) {
        Log.i("VslTorveTix_click", "Navigation back clicked")
        AllFeatureActivity.AllFeatureLauncher.launchWithAd(
            activity,
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            showAd = true
        )
        StyleAnalytics.logAllFeatureViewFromShare()
        StyleAnalytics.logBackFromShare()
    }

    override fun onItemTypeShareClicked(activity: Activity, itemType: String) {
        Log.i("VslTorveTix_click", "On Item Type Share Click")
        // The Default item type logs nothing, and any other value logs one share event.
        if (itemType != "Default") {
            val openTimeMillis = AnalyticsKeys.openTimeMillis
            // check throws IllegalStateException when ModuleInitializer is not initialised, so no
            // share event is logged and the exception propagates to the click caller.
            check(ModuleInitializer.isInitialized) { "Module must be initialized first" }
            // This resolves from Koin's global context, so an SdkVersionProvider must be
            // registered there before any share.
            val sdkVersion = GlobalContext.get().get<SdkVersionProvider>().sdkVersion
            // time_to_action is measured in milliseconds since AnalyticsKeys.openTimeMillis:
            // opened at 1000 and shared at 4500 gives 3500. Selections are joined with |, so
            // features [A, B] become A|B.
            EventLogger.logEvent(
                "share",
                hashMapOf(
                    "feature_name" to StyleAnalytics.selectedFeatures.joinToString("|"),
                    "sdk_version" to sdkVersion,
                    "option" to StyleAnalytics.selectedOptions.joinToString("|"),
                    "style" to StyleAnalytics.selectedStyles.joinToString("|"),
                    "time_to_action" to System.currentTimeMillis() - openTimeMillis,
                    "share_to" to itemType
                )
            )
        }
    }

    // Back on the share screen
    override fun onBackClicked(activity: Activity, pathImage: String) {
        Log.i("VslTorveTix_click", "Back clicked")

        // This performs the same navigation and logging as onNavigationBackClicked, followed by a
        // back_click event.
        AllFeatureActivity.AllFeatureLauncher.launchWithAd(
            activity,
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            showAd = true
        )
        StyleAnalytics.logAllFeatureViewFromShare()
        StyleAnalytics.logBackFromShare()

        // Unlike the share event, sdk_version here comes from StyleAnalytics rather than
        // SdkVersionProvider.
        EventLogger.logEvent(
            "back_click",
            hashMapOf(
                "feature_name" to StyleAnalytics.getSavedFeatureName(),
                "sdk_version" to StyleAnalytics.sdkVersion,
                "screen" to "share"
            )
        )
    }

    // After editing image,  Done with clicking
    override fun onEditContinueClicked(activity: Activity) {
        Log.i("VslTorveTix_click", "Edit continue clicked")
        // Opens the photo picker. The clear-top and single-top flags plus finish() remove this
        // editing screen, so pressing back does not return to it.
        val intent = PickPhotoActivity.IntentFactory.createIntent(
            activity,
            true,
            "AllFeatures",
            true
        ).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
