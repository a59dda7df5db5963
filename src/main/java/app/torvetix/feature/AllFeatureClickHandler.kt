/*
 * Handles clicks from the all-features screen. Each handler writes an info log line and records
 * StyleAnalytics calls, and most also send an EventLogger event tagged with the saved feature
 * name, the SDK version and the screen "all_feature". Two handlers pass the image to
 * fittingApi.openShare. The other two reopen the pick-photo screen in all-feature mode and finish
 * the current activity.
 */
package app.torvetix.feature

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.Toast
import app.analytics.EventLogger
import app.analytics.StyleAnalytics
import app.fitting.init.ModuleInitializer
import app.navigation.ActionDispatcher
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import com.elrino.facemagic.ui.pick_photo.PickPhotoActivity

class AllFeatureClickHandler : ActionDispatcher() {
    /**
     * This handler treats the click as a download. The download_click event and the share-view log
     * are always recorded. The download log, the success toast and the openShare call happen only
     * when pathImage is non-null.
     */
    override fun openStyleEditor(activity: Activity, pathImage: String?) {
        Log.i("VslTorveTix_click", "Download clicked isSuccess: $pathImage")
        EventLogger.logEvent(
            "download_click", hashMapOf(
                "feature_name" to StyleAnalytics.getSavedFeatureName(),
                "sdk_version" to StyleAnalytics.sdkVersion,
                "screen" to "all_feature"
            )
        )
        StyleAnalytics.logShareViewFromAllFeature()
        if (pathImage != null) {
            StyleAnalytics.logDownload()
            Toast.makeText(
                activity, com.elrino.facemagic.R.string.txt_success,
                Toast.LENGTH_SHORT
            ).show()
            // This is the only handler that leaves the activity open.
            ModuleInitializer.fittingApi.openShare( activity, pathImage)
        }
    }

    override fun openAllFeatures(activity: Activity) {
        Log.i("VslTorveTix_click", "Navigation back clicked")
        StyleAnalytics.logSelectPhotoView()
        StyleAnalytics.logBackFromAllFeature()
        EventLogger.logEvent(
            "back_click", hashMapOf(
                "feature_name" to StyleAnalytics.getSavedFeatureName(),
                "sdk_version" to StyleAnalytics.sdkVersion,
                "screen" to "all_feature"
            )
        )

        // With SINGLE_TOP and CLEAR_TOP together, an existing pick-photo instance is reused and
        // the activities above it are cleared, so no second copy is stacked.
        PickPhotoActivity.IntentFactory.createIntent(
            activity,
            openAllFeature = true,
            style = "AllFeatures"
        ).apply {
            flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.also { activity.startActivity(it) }
        // Finishing after startActivity removes this screen, so pressing back does not return to
        // it.
        activity.finish()
    }

    /**
     * Same navigation as openAllFeatures, but no back_click event is sent.
     */
    override fun closeAllFeatures(activity: AllFeatureActivity) {
        Log.i("VslTorveTix_click", "Backstack clicked")
        StyleAnalytics.logSelectPhotoView()
        StyleAnalytics.logBackFromAllFeature()
        PickPhotoActivity.IntentFactory.createIntent(
            activity,
            openAllFeature = true,
            style = "AllFeatures"
        ).apply {
            flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.also { activity.startActivity(it) }
        activity.finish()
    }

    /**
     * Unlike openStyleEditor, this passes pathImage straight to openShare without a null check. It
     * also finishes the activity before the share analytics are logged.
     */
    override fun openPhotoEditor(activity: Activity, pathImage: String?) {
        ModuleInitializer.fittingApi.openShare(activity, pathImage)
        Log.i("VslTorveTix_click", "Share clicked image: $pathImage")
        activity.finish()
        StyleAnalytics.logShareViewFromAllFeature()
        EventLogger.logEvent(
            "share_click", hashMapOf(
                "feature_name" to StyleAnalytics.getSavedFeatureName(),
                "sdk_version" to StyleAnalytics.sdkVersion,
                "screen" to "all_feature"
            )
        )

    }
}
