/*
 * Routes a chosen FeatureOption to the module entry point that handles it, and passes the current
 * image path through. launchFeature is final, so subclasses provide the other FeatureActions
 * methods but cannot change this dispatch. Before dispatching, it marks timing starts in the
 * shared EventTimeTracker singleton. For BEAUTIFY it also sets the StyleAnalytics start time.
 */
package app.navigation

import android.app.Activity
import app.analytics.StyleAnalytics
import appconfig.BaseCommonConfig as CommonConfig
import app.text2.FeatureOption
import com.elrino.beauty_full.common.beautify.core.analytics.EventTimeTracker
import com.elrino.beauty_full.common.beautify.template2.BeautyApiV2
import com.elrino.beauty_full.common.clothes.VslClothesConfig
import com.elrino.beauty_full.common.clothes.model.TypeFeatureClothes
import com.elrino.beauty_full.common.enhance.VslModuleEnhanceEntry
import com.elrino.beauty_full.common.expand.VslModuleExpandEntry
import com.elrino.beauty_full.common.fitting.EntryPointArg
import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.fitting.ui.edit.EditFittingArg
import com.elrino.beauty_full.common.removeobject.VslModuleRemoveObjectEntry
import org.koin.core.context.GlobalContext

abstract class ActionDispatcher : FeatureActions {

    final override fun launchFeature(
        activity: Activity,
        item: FeatureOption,
        currentImage: String,
        startTimeMillis: Long
    ) {
        // Every option except BEAUTIFY starts the choose_style timer here, while BEAUTIFY starts
        // choose_option below, so each launch sets exactly one of the two marks.
        if (item != FeatureOption.BEAUTIFY) {
            EventTimeTracker.getInstance().markEventStartTime("choose_style")
        }

        when (item) {
            // OUTFIT and HAIR share the clothes entry point and differ only in the
            // TypeFeatureClothes value passed.
            FeatureOption.OUTFIT -> VslClothesConfig.openSdkClothes(
                activity,
                currentImage,
                TypeFeatureClothes.OUTFIT
            )

            FeatureOption.BEAUTIFY -> {
                EventTimeTracker.getInstance().markEventStartTime("choose_option")
                // This is set before BeautyApiV2.launch, so the global start time is already in
                // place when the beautify flow begins.
                StyleAnalytics.startTimeMillis = System.currentTimeMillis()
                BeautyApiV2.launch(activity, currentImage)
            }

            FeatureOption.ENHANCE -> VslModuleEnhanceEntry.api
                .openSdkEnhance(activity, currentImage)

            FeatureOption.EXPAND -> VslModuleExpandEntry.getApi()
                .openSdkExpand(activity, currentImage)

            FeatureOption.HAIR -> VslClothesConfig.openSdkClothes(
                activity,
                currentImage,
                TypeFeatureClothes.HAIR
            )

            FeatureOption.FITTING -> {
                // The language code comes from the CommonConfig registered in Koin's global
                // context, so Koin must be started before this branch runs, or GlobalContext.get()
                // throws.
                VslFittingModule.startEntryPoint(
                    activity,
                    EditFittingArg(currentImage),
                    EntryPointArg(GlobalContext.get().get<CommonConfig>().languageCode)
                )
            }

            FeatureOption.REMOVE -> VslModuleRemoveObjectEntry.getApi()
                .openSdkRemoveObject(activity, currentImage)
        }
    }

}
