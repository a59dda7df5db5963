/*
 * Contract for opening editors and feature screens from an Activity. ActionDispatcher implements
 * launchFeature and leaves the editor and all-features methods to subclasses. The editors accept a
 * null imagePath, but launchFeature needs a non-null image.
 */
package app.navigation

import android.app.Activity
import app.text2.FeatureOption
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity

interface FeatureActions {
    fun openStyleEditor(activity: Activity, imagePath: String?)
    fun openPhotoEditor(activity: Activity, imagePath: String?)
    fun openAllFeatures(activity: Activity)
    fun closeAllFeatures(activity: AllFeatureActivity)
    fun launchFeature(
        activity: Activity,
        item: FeatureOption,
        currentImage: String,
        startTimeMillis: Long
    )
}
