/*
 * Handles a share action from a screen that is an Activity. It logs two analytics events, stores
 * the image path, opens the share screen through the fitting API and then finishes the calling
 * Activity.
 */
package app.actions

import android.app.Activity
import android.content.Context
import app.analytics.EventLogger
import app.analytics.StyleAnalytics
import app.fitting.init.ModuleInitializer

class AdCallback : (Context, String) -> Unit {
    override fun invoke(context: Context, path: String) {
        // Non-Activity contexts are ignored, so nothing is logged or saved for them.
        if (context !is Activity) return
        StyleAnalytics.logShareView()
        EventLogger.logEvent(
            "share_click",
            hashMapOf(
                "feature_name" to StyleAnalytics.getSavedFeatureName(),
                "sdk_version" to StyleAnalytics.sdkVersion,
                "screen" to "option"
            )
        )
        // The path is stored before the share screen opens.
        ImagePathStore.saveCurrentImage(path)
        ModuleInitializer.fittingApi.openShare(context as Activity, path)
        context.finish()
    }
}
