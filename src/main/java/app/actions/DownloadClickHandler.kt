/*
 * On a download click from an Activity, logs the event and the share view, saves the image path,
 * opens the share screen through fittingApi and finishes the activity.
 */
package app.actions

import android.app.Activity
import android.content.Context
import app.analytics.EventLogger
import app.analytics.StyleAnalytics
import app.fitting.init.ModuleInitializer

class DownloadClickHandler : Function2<String, Context, Unit> {
    override fun invoke(imagePath: String, context: Context) {
        // A non-Activity context returns before any logging or saving.
        if (context !is Activity) return

        EventLogger.logEvent(
            "download_click",
            hashMapOf(
                "feature_name" to StyleAnalytics.getSavedFeatureName(),
                "sdk_version" to StyleAnalytics.sdkVersion,
                "screen" to "option",
            ),
        )
        StyleAnalytics.logShareView()
        ImagePathStore.saveCurrentImage(imagePath)
        val fittingApi = ModuleInitializer.fittingApi
        fittingApi.openShare(context, imagePath)
        (context as Activity).finish()
    }
}
