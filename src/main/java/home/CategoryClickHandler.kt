/*
 * Routes a tap on a home category to the editor. Categories whose tag is not in availableBeautyTag
 * are ignored. Otherwise the category type picks the feature name to save. For Hairstyles, Outfits
 * and BeautifulFace it also logs a choose_feature event with the SDK version and elapsed time, and
 * then the editor opens with the type and the child string.
 */
package home

import app.analytics.EventLogger
import app.analytics.EventTimer
import app.analytics.StyleAnalytics
import com.elrino.facemagic.model.home.CategoryModel
import com.elrino.facemagic.model.home.availableBeautyTag
import com.elrino.facemagic.ui.home.HomeActivity
import app.fitting.init.ModuleInitializer
import org.koin.core.context.GlobalContext
import app.sdk.SdkVersionProvider

/**
 * Called with the tapped category and a child item string, which is passed unchanged to
 * openEditor.
 */
class CategoryClickHandler(val homeActivity: HomeActivity) :
    (CategoryModel, String) -> Unit {
    override fun invoke(categoryModel: CategoryModel, typeCategoryChild: String) {
        // Returning here skips analytics and navigation entirely, so a filtered tag leaves the
        // screen unchanged.
        if (categoryModel.tag !in availableBeautyTag) return
        // These strings must equal the type values built in HomeViewModel; any other type saves
        // and logs nothing but still opens the editor.
        when (categoryModel.type) {
            "Hairstyles" -> {
                StyleAnalytics.saveFeatureName("hair")
                val featureName = "feature_name" to "hair"
                // As in the other logging branches, this throws after the feature name is saved
                // but before logging, and the editor is then not opened.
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
            }
            "Outfits" -> {
                StyleAnalytics.saveFeatureName("outfit")
                val featureName = "feature_name" to "outfit"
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
            }
            "BeautifulFace" -> {
                StyleAnalytics.saveFeatureName("beautify")
                val featureName = "feature_name" to "beautify"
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
            }
            "BodyContouring" -> {
                // Body contouring only records the feature name; the initialization checks and the
                // event logging are not run for it.
                StyleAnalytics.saveFeatureName("body")
            }
        }
        // Reached after every branch that did not throw, with the category type as the editor
        // mode.
        homeActivity.openEditor(categoryModel.type, typeCategoryChild)
    }
}
