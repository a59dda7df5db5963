/*
 * Runs when the all-features entry is chosen. It saves "all" as the feature name and logs a
 * choose_feature event with the SDK version and the time since the choose_feature timer. It then
 * opens the editor as AllFeatures.
 */
package home

import app.analytics.EventLogger
import app.analytics.EventTimer
import app.analytics.StyleAnalytics
import com.elrino.facemagic.ui.home.HomeActivity
import app.fitting.init.ModuleInitializer
import org.koin.core.context.GlobalContext
import app.sdk.SdkVersionProvider

class AllFeaturesClickHandler(val homeActivity: HomeActivity) : () -> Unit {
    override fun invoke() {
        StyleAnalytics.saveFeatureName("all")
        val featureName = "feature_name" to "all"
        // This check and the Koin check can throw before any event is logged or the editor is
        // opened, but only after the feature name has already been saved.
        if (!ModuleInitializer.isInitialized) {
            throw IllegalStateException("Module must be initialized first")
        }
        val koinApplication = GlobalContext.getKoinApplicationOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        EventLogger.logEvent(
            "choose_feature",
            featureName,
            "sdk_version" to (koinApplication.koin.get(
                SdkVersionProvider::class,
                null,
                null
            ) as SdkVersionProvider).sdkVersion,
            "time_to_action" to EventTimer.getInstance().elapsedSince("choose_feature")
        )
        homeActivity.openEditor("AllFeatures", "home_button_editor_type")
    }
}
