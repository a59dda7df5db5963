/*
 * Handles a tap on one feature option: it marks the open source as the all-features list, logs two
 * analytics events, then asks the view model's torveTixConfig to launch the chosen feature with
 * the current image. The UI state is read once per tap.
 */
package allfeature

import app.analytics.EventTimer as ActionTimer
import analytics.AnalyticsLogger
import app.analytics.AnalyticsKeys as FeatureOpenTracker
import app.analytics.StyleAnalytics as TrackingInfo
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import app.text2.FeatureOption

class FeatureItemClickHandler(
    private val activity: AllFeatureActivity,
) : (FeatureOption) -> Unit {

    override fun invoke(
        featureItem: FeatureOption
    ) {
        // This is set on every tap, before any logging or launch.
        FeatureOpenTracker.featureOpenKey = "KEY_FEATURE_OPEN_ALL"
        val viewModel = activity.viewModel
        val state = viewModel.uiState.value
        // Falls back to the original image when there is no result image
        var imagePath = state.imageResult
        // Example: with imageResult empty and imageOrigin set, the origin path is what
        // launchFeature receives.
        if (imagePath.isEmpty()) {
            imagePath = state.imageOrigin
        }
        AnalyticsLogger.logEventMap(
            "option_view",
            hashMapOf(
                "feature_name" to TrackingInfo.getSavedFeatureName(),
                "sdk_version" to TrackingInfo.sdkVersion,
                "source" to "all_feature",
            ),
        )
        // For BEAUTIFY the saved feature name is left as it was, and any other option overwrites
        // it with all_feature. The option_view event above has already logged the previous saved
        // name.
        if (featureItem != FeatureOption.BEAUTIFY) {
            TrackingInfo.saveFeatureName("all_feature")
        }
        // This when is exhaustive over the seven options, and EXPAND is reported as outpainting.
        val featureName =
            when (featureItem) {
                FeatureOption.OUTFIT -> "outfit"
                FeatureOption.BEAUTIFY -> "beautify"
                FeatureOption.ENHANCE -> "enhance"
                FeatureOption.EXPAND -> "outpainting"
                FeatureOption.HAIR -> "hair"
                FeatureOption.FITTING -> "fitting"
                FeatureOption.REMOVE -> "remove"
            }
        AnalyticsLogger.logEvent(
            "choose_feature",
            "feature_name" to featureName,
            "sdk_version" to "1.0.0-alpha10",
            "time_to_action" to ActionTimer.getInstance().elapsedSince("choose_feature"),
        )
        // Elapsed time is read again here for the launch call, separately from the value logged
        // above.
        val timeToAction = ActionTimer.getInstance().elapsedSince("choose_feature")
        viewModel.torveTixConfig.launchFeature(activity, featureItem, imagePath, timeToAction)
    }
    // Handles clicks from the all features screen
}
