/*
 * Builds screen-flow analytics events and forwards them through EventLogger to the registered
 * listeners. Most log methods combine the feature name saved in SharedPref, the Koin-provided SDK
 * version and a fixed screen or source tag. Accumulated features, options and styles and a start
 * timestamp stay in process-wide state until logDownload joins and reports them. Because
 * sdkVersion is computed during object initialization, ModuleInitializer and Koin must be ready
 * before any member of this object is touched.
 */
package app.analytics

import app.fitting.init.ModuleInitializer
import app.sdk.SdkVersionProvider
import com.elrino.beauty_full.common.beautify.core.data.source.sharepref.SharedPref
import org.koin.core.context.GlobalContext

object StyleAnalytics {
    private const val FEATURE_NAME_KEY = "feature_name"

    // The module and Koin must both be set up before analytics can be used
    val sdkVersion: String = run {
        // If this check or the Koin lookup throws, object initialization itself fails, so every
        // later access to StyleAnalytics fails too instead of retrying.
        check(ModuleInitializer.isInitialized) { "Module must be initialized first" }
        GlobalContext.get().get<SdkVersionProvider>().sdkVersion
    }

    val selectedFeatures = mutableSetOf<String>()
    val selectedOptions = mutableSetOf<String>()
    val selectedStyles = mutableSetOf<String>()
    var startTimeMillis: Long = 0L

    /**
     * SharedPref is resolved from Koin only on the first save or read, not at object
     * initialization.
     */
    internal val featureNameLazy = lazy { GlobalContext.get().get<SharedPref>() }

    fun saveFeatureName(featureName: String) {
        // apply updates memory at once and writes to disk in the background, so an immediate
        // getSavedFeatureName already sees the lowercased value.
        featureNameLazy.value.sharedPref.edit().putString(FEATURE_NAME_KEY, featureName.lowercase()).apply()
    }

    fun getSavedFeatureName(): String? {
        // This returns the default before any save, and because the result is typed String?,
        // callers pass a possibly null value straight into event params.
        return featureNameLazy.value.sharedPref.getString(FEATURE_NAME_KEY, "")
    }

    fun addFeature(name: String) {
        // Lowercasing before insertion makes the set remove duplicates regardless of case: adding
        // Hair and then hair keeps one entry.
        selectedFeatures.add(name.lowercase())
    }

    /**
     * The names are joined in insertion order, so adding hair and then face gives hair|face.
     */
    fun joinSelectedFeatures(): String = selectedFeatures.joinToString("|")

    fun addStyle(name: String) {
        selectedStyles.add(name.lowercase())
    }

    fun joinSelectedStyles(): String = selectedStyles.joinToString("|")

    /**
     * Unlike most methods here, this one takes the feature name from the argument, not from the
     * saved preference.
     */
    fun logGenClick(screen: String) {
        val params = hashMapOf<String,Any?>(
            FEATURE_NAME_KEY to screen,
            "sdk_version" to sdkVersion,
            "screen" to "style"
        )
        EventLogger.logEvent("gen_click", params)
    }

    fun logApplyClick(value: String) {
        val params = hashMapOf<String,Any?>(
            FEATURE_NAME_KEY to value,
            "sdk_version" to sdkVersion,
            "screen" to "style"
        )
        EventLogger.logEvent("apply_click", params)
    }

    fun logBackClick() {
        val params = hashMapOf<String,Any?>(
            FEATURE_NAME_KEY to getSavedFeatureName(),
            "sdk_version" to sdkVersion,
            "screen" to "style"
        )

        EventLogger.logEvent("back_click", params)
    }

    fun logNextClick() {
        val params = hashMapOf<String,Any?>(
            FEATURE_NAME_KEY to getSavedFeatureName(),
            "sdk_version" to sdkVersion,
            "screen" to "select_photo"
        )

        EventLogger.logEvent("next_click", params)
    }

    fun logAllFeatureViewFromStyle() {
        val params = hashMapOf<String,Any?>(
            FEATURE_NAME_KEY to getSavedFeatureName(),
            "sdk_version" to sdkVersion,
            "source" to "style",
        )

        EventLogger.logEvent("all_feature_view", params)
    }
    fun logOptionView() {
        val params = hashMapOf<String,Any?>(
            FEATURE_NAME_KEY to getSavedFeatureName(),
            "sdk_version" to sdkVersion,
            "source" to "style",
        )

        EventLogger.logEvent("option_view", params)
    }

    fun logShareViewFromAllFeature() {
        val params = hashMapOf<String,Any?>(
            FEATURE_NAME_KEY to getSavedFeatureName(),
            "sdk_version" to sdkVersion,
            "source" to "all_feature",
        )

        EventLogger.logEvent("share_view", params)
    }

    fun logBackFromShare(){
        val params = hashMapOf<String,Any?>(
            FEATURE_NAME_KEY to getSavedFeatureName(),
            "sdk_version" to sdkVersion,
            "source" to "share",
        )

        // Three methods send this same back event and differ only in the source value.
        EventLogger.logEvent("back", params)

    }

    fun logAllFeatureViewFromShare() {
        val params = hashMapOf<String,Any?>(
            FEATURE_NAME_KEY to getSavedFeatureName(),
            "sdk_version" to sdkVersion,
            "source" to "share",
        )

        EventLogger.logEvent("all_feature_view", params)
    }

    fun logSelectPhotoView() {
        val params = hashMapOf<String,Any?>(
            FEATURE_NAME_KEY to getSavedFeatureName(),
            "sdk_version" to sdkVersion,
            "source" to "all_feature",
        )

        EventLogger.logEvent("select_photo_view", params)
    }

    fun logBackFromAllFeature() {
        val params = hashMapOf<String,Any?>(
            FEATURE_NAME_KEY to getSavedFeatureName(),
            "sdk_version" to sdkVersion,
            "source" to "all_feature",
        )

        EventLogger.logEvent("back", params)
    }

    fun logBackFromStyle() {
        val params = hashMapOf<String,Any?>(
            FEATURE_NAME_KEY to getSavedFeatureName(),
            "sdk_version" to sdkVersion,
            "source" to "style",
        )

        EventLogger.logEvent("back", params)
    }

    fun logStyleView(source: String){
        val params = hashMapOf<String,Any?>(
            FEATURE_NAME_KEY to getSavedFeatureName(),
            "sdk_version" to sdkVersion,
            "source" to source,
            "option_name" to "",
        )

        EventLogger.logEvent("style_view", params)
    }

    fun logShareView(){
        val params = hashMapOf<String,Any?>(
            FEATURE_NAME_KEY to getSavedFeatureName(),
            "sdk_version" to sdkVersion,
            "source" to "option",
        )

        EventLogger.logEvent("share_view", params)
    }

    /**
     * time_to_action is measured from EventTimer's choose_style start, so
     * startEvent("choose_style") must run first; otherwise the value is the full epoch time.
     */
    fun logChooseStyle(option: String, style: String, featureName: String) {
        val params = hashMapOf<String, Any?>(
            FEATURE_NAME_KEY to featureName,
            "style" to style,
            "option" to option,
            "time_to_action" to EventTimer.getInstance().elapsedSince("choose_style"),
            "sdk_version" to "1.0.0-alpha10",
        )
        EventLogger.logEvent("choose_style", params)
    }
    /**
     * time_to_action is now minus startTimeMillis, so a start at 1000 and a call at 4500 give
     * 3500. The selection sets are not cleared here, so later downloads also report earlier
     * selections.
     */
    fun logDownload() {
        val params = hashMapOf<String,Any?>(
            FEATURE_NAME_KEY to joinSelectedFeatures(),
            "sdk_version" to sdkVersion,
            "option" to selectedOptions.joinToString("|"),
            "style" to joinSelectedStyles(),
            "time_to_action" to (System.currentTimeMillis() - startTimeMillis)
        )
        EventLogger.logEvent("download", params)
    }
}
