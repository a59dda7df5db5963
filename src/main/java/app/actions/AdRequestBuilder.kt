/*
 * Acts as an untyped six-argument callback for a generated style result. It maps the option type
 * to a feature name, records that feature with its analytics and a start time, then stores the
 * generated image path and opens the all-feature screen with the style list.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import app.analytics.StyleAnalytics
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity
import kotlin.Function6
import java.lang.ref.WeakReference

class AdRequestBuilder : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        weakActivity: Any?,
        pathAfterGen: Any?,
        pathOrigin: Any?,
        feature: Any?,
        optionType: Any?,
        styleList: Any?,
    ): Any? {
        // Each argument is cast without checks, so a caller passing another type gets a
        // ClassCastException here.
        val activity = weakActivity as WeakReference<Activity>
        pathAfterGen as String
        pathOrigin as String
        feature as String
        optionType as String
        styleList as String
        // Only the exact string "Hair" maps to "hair". Any other value, including "hair", maps to
        // "outfit".
        val str: String = when (optionType) {
            "Hair" -> "hair"
            else -> "outfit"
        }
        StyleAnalytics.addFeature(str)
        val analytics = StyleAnalytics
        analytics.logAllFeatureViewFromStyle()
        analytics.logApplyClick(str)
        analytics.startTimeMillis = System.currentTimeMillis()
        // Analytics and the start time are recorded even when the activity has already been
        // collected. Only the image save and the launch are skipped.
        val ref = activity.get() ?: return Unit
        ImagePathStore.saveCurrentImage(pathAfterGen)
        AllFeatureActivity.AllFeatureLauncher.launchWithAd(
            ref,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            styleList,
        )
        return Unit
    }
}
