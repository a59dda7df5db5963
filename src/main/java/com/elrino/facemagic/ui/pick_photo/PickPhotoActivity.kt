/*
 * Photo-picking screen that localizes itself from a stored language code, builds the picker
 * configuration and routes the chosen photo onward. Back and close first clear the StyleAnalytics
 * selections and log events, then hand navigation to InterstitialAdManager, and the real super
 * call runs only inside its callback. setupUI stores the change-photo flag that openNextScreen
 * later reads. openNextScreen logs where the image came from. It then either returns the path to
 * the caller or dispatches on the "KEY_OPEN_FEATURE" value held in the view model's
 * saveStateHandler, and it finishes with trackSelectResult. IntentFactory builds the launch intent
 * whose extras this class reads.
 */
package com.elrino.facemagic.ui.pick_photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import app.action.PickPhotoBaseActivity
import app.analytics.EventTimer as ActionTimeTracker
import app.analytics.EventLogger
import app.analytics.StyleAnalytics
import app.text2.FeatureOption
import app.fitting.init.ModuleInitializer
import app.helper.AnalyticsLogger
import app.helper.AppHelper
import app.billing.BundleUtils
import app.photopicker2.NativeAdSetup
import app.photopicker2.PickPhotoSystemConfigAction
import app.photopicker2.PickPhotoUiConfigAction
import app.photopicker2.PickPhotoViewModel
import app.reward.RewardFlagStore
import app.sdk.SdkVersionProvider
import app.view2.applyInsetsVisibility
import ads.InterstitialAdManager
import com.elrino.facemagic.ui.preview.PreviewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import photopicker.config.PhotoPickerConfig
import java.util.Locale

class PickPhotoActivity : PickPhotoBaseActivity() {

    /**
     * =================================================================
     * Manage permission.
     * =================================================================
     */

    private val appHelperLazy = inject<AppHelper>()
    /**
     * The Koin lazy is first resolved in attachBaseContext, before onCreate, so Koin must already
     * be started when this activity attaches.
     */
    private val preferenceLazy = inject<RewardFlagStore>()
    private val showGotoSettingDialog = true
    /**
     * Automatic permission requests happen only when the launcher set this extra; IntentFactory
     * always sets it to true, and any other launch defaults to false.
     */
    override fun getEnableAutoRequestPhotoPermission(): Boolean
        = intent.getBooleanExtra("CAN_REQUEST_PERMISSION", false)
    override fun getEnableShowDialogGotoSettingPhoto(): Boolean
        = showGotoSettingDialog


    /**
     * Wraps the base context in one configured for the saved language. For example, "en-US" splits
     * into ["en", "US"] and gives Locale("en", "US"), while "fr" has no dash and gives
     * Locale("fr").
     */
    override fun attachBaseContext(base: Context?) {
        val preference = preferenceLazy.value
        val languageCode = preference.getLanguageCode()

        // A null base is passed to super unchanged, with no locale applied.
        if (base != null) {
            val locale = if (languageCode.contains("-")) {
                val parts = languageCode.split("-")
                Locale(parts[0], parts[1])  // Handles "en-US", "fr-FR", etc.
            } else {
                Locale(languageCode) // Default to language only
            }

            // This changes the JVM-wide default locale as well as this activity's resources.
            Locale.setDefault(locale)
            // Copies the base configuration so that the locale change affects only the new
            // context.
            val config = Configuration(base.resources?.configuration)
            config.setLocale(locale)
            val context = base.createConfigurationContext(config)
            super.attachBaseContext(context)
        } else {
            super.attachBaseContext(base)
        }
    }

    /**
     * Clears the shared style selections so the next feature flow starts empty. The actual back
     * navigation (super.onBack) is deferred to the onNextAction callback, which runs after the
     * interstitial flow.
     */
    override fun onBack() {
        StyleAnalytics.selectedFeatures.clear()
        StyleAnalytics.selectedOptions.clear()
        StyleAnalytics.selectedStyles.clear()
        reportBackEvent()
        val showInterstitial = InterstitialAdManager.shouldShowInterstitial()

        InterstitialAdManager.showInterstitial(
            activity = this,
            isHola = showInterstitial,
            onNextAction = {
                super.onBack()
            }
        )
    }

    override fun onClickClose() {
        StyleAnalytics.selectedFeatures.clear()
        StyleAnalytics.selectedOptions.clear()
        StyleAnalytics.selectedStyles.clear()
        // Close logs "back_click" here, and reportBackEvent may log a separate "back" event, so
        // one close can produce two events.
        EventLogger.logEvent(
            "back_click",
            hashMapOf(
                "feature_name" to StyleAnalytics.getSavedFeatureName(),
                "sdk_version" to StyleAnalytics.sdkVersion,
                "screen" to "select_photo"
            )
        )
        reportBackEvent()
        val showInterstitial = InterstitialAdManager.shouldShowInterstitial()

        InterstitialAdManager.showInterstitial(
            activity = this,
            isHola = showInterstitial,
            onNextAction = {
                super.onClickClose()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the window exists. It keeps the status bar and hides the
        // navigation bar.
        applyInsetsVisibility(hideStatusBar = false, hideNavigationBar = true, animated = true)
    }

    /**
     * =================================================================
     * View model.
     * =================================================================
     */

    private val viewModelLazy = viewModel<PickPhotoViewModel>()
    /**
     * The first call creates or fetches the Koin-scoped view model; later calls reuse it.
     */
    private fun getViewModel() = viewModelLazy.value

    /**
     * =================================================================
     * Manage UI.
     * =================================================================
     */
    private var isChangingPhoto = false

    /**
     * Read once here; openNextScreen uses it to decide between returning a result and opening a
     * feature.
     */
    override fun setupUI() {
        isChangingPhoto = intent.getBooleanExtra("KEY_BUNDLE_IS_CHANGE_PHOTO", false)
    }


    /**
     * Reloads the folder and images only when the new intent asks for it. Android does not update
     * the activity's intent property here without setIntent, so other reads still see the launch
     * intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("RE_FETCH_DATA", false)) {
            reFetchCurrentFolder()
            reFetchImage()
        }
    }

    /**
     * Logs "back" only when the launch intent names a feature other than "BodyContouring". A null
     * feature returns without logging. "Hairstyles" or an unknown value such as "Foo" both log the
     * same event.
     */
    private fun reportBackEvent() {
        val param = when (intent.getStringExtra("KEY_OPEN_FEATURE")) {
            "Hairstyles" -> "hair"
            "Outfits" -> "outfit"
            "BodyContouring" -> return
            "BeautifulFace" -> "beautify"
            null -> return
            else -> {
                "all_feature"
            }
        }
        val sdk: String = StyleAnalytics.sdkVersion
        EventLogger.logEvent(
            "back",
            hashMapOf(
                "feature_name" to StyleAnalytics.getSavedFeatureName(),
                "sdk_version" to StyleAnalytics.sdkVersion,
                "source" to "select_photo"
            )
        )
    }

    /**
     *
     * =================================================================
     * Setup photo picker config.
     * =================================================================
     */

    override fun setUpConfig(): PhotoPickerConfig {
        // Builds the UI and system settings on their sub-builders, then attaches native-ad setup
        // bound to the view model. build() comes last so it sees every setting.
        val builder = PhotoPickerConfig.Builder(this)
        val uiConfigAction = PickPhotoUiConfigAction(this)
        uiConfigAction.invoke(builder.uiBuilder)
        val systemConfigAction = PickPhotoSystemConfigAction()
        systemConfigAction.invoke(builder.systemBuilder)
        val viewModel = getViewModel()
        builder.nativeAdsConfig = NativeAdSetup(viewModel)
        return builder.build()
    }

    /**
     *
     * =================================================================
     * Process handle after receives photo successfully.
     * =================================================================
     */

    override fun openNextScreen(path: String?, from: String) {

        // Each known pick origin logs "upload_image" with its own image_source. Any other value of
        // from logs nothing here.
        when (from) {
            "IMAGE_FROM_GALLERY" -> {
                // Logging is skipped when no analytics instance has been set.
                if (AnalyticsLogger.firebaseAnalytics != null) {
                    val bundle = BundleUtils.singleStringBundle("image_source", "library_image")
                    AnalyticsLogger.firebaseAnalytics?.logEvent("upload_image", bundle)
                }
            }

            "IMAGE_FROM_SAMPLE" -> {
                if (AnalyticsLogger.firebaseAnalytics != null) {
                    val bundle = BundleUtils.singleStringBundle("image_source", "demo_image")
                    AnalyticsLogger.firebaseAnalytics?.logEvent("upload_image", bundle)
                }
            }

            "IMAGE_FROM_CAMERA" -> {
                if (AnalyticsLogger.firebaseAnalytics != null) {
                    val bundle = BundleUtils.singleStringBundle("image_source", "camera")
                    AnalyticsLogger.firebaseAnalytics?.logEvent("upload_image", bundle)
                }
            }
        }

        // In change-photo mode the path, even a null one, goes back as a RESULT_OK extra and the
        // screen finishes. No feature opens and no choose_image event is logged.
        if (isChangingPhoto) {
            // Create result intent
            val resultIntent = Intent().apply {
                putExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN", path)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            // Routing needs a real path and a live activity. Otherwise only a failed choose_image
            // is tracked.
            if (path != null && !isDestroyed) {
                // A missing key becomes "", which matches no branch: no screen opens, but success
                // is still tracked below.
                when (getViewModel().saveStateHandler.get<String>("KEY_OPEN_FEATURE") ?: "") {
                    "Hairstyles" -> {
                        StyleAnalytics.logStyleView("select_photo")
                        val viewModel = getViewModel()
                        // Switching the key to "AllFeatures" sends later picks in this activity to
                        // openDefaultFeature. It also means trackSelectResult below reads
                        // "AllFeatures", not "Hairstyles".
                        viewModel.saveStateHandler.set("KEY_OPEN_FEATURE", "AllFeatures")
                        ModuleInitializer.fittingConfig.openSubFeature(this, path, FeatureOption.HAIR)
                    }

                    "Outfits" -> {
                        StyleAnalytics.logStyleView("select_photo")
                        val viewModel = getViewModel()
                        viewModel.saveStateHandler.set("KEY_OPEN_FEATURE", "AllFeatures")

                        ModuleInitializer.fittingConfig.openSubFeature(this, path, FeatureOption.OUTFIT)
                    }

                    "BeautifulFace" -> {
                        val viewModel = getViewModel()
                        viewModel.saveStateHandler.set("KEY_OPEN_FEATURE", "AllFeatures")
                        // This branch logs option_view with source "home", even though it is
                        // raised from the picker.
                        EventLogger.logEvent(
                            "option_view",
                            hashMapOf(
                                "feature_name" to StyleAnalytics.getSavedFeatureName(),
                                "sdk_version" to StyleAnalytics.sdkVersion,
                                "source" to "home"
                            )
                        )
                        ModuleInitializer.fittingConfig.openSubFeature(this, path, FeatureOption.BEAUTIFY)
                    }

                    "BodyContouring" -> {
                        // Body contouring skips the fitting module. It opens PreviewActivity with
                        // the path and closes the picker, and the key stays "BodyContouring", so
                        // trackSelectResult returns without logging.
                        val intent = Intent(this@PickPhotoActivity, PreviewActivity::class.java).apply {
                            putExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN", path)
                        }
                        startActivity(intent)
                        finish()
                    }

                    "AllFeatures" -> {
                        EventLogger.logEvent(
                            "all_feature_view",
                            hashMapOf(
                                "feature_name" to StyleAnalytics.getSavedFeatureName(),
                                "sdk_version" to StyleAnalytics.sdkVersion,
                                "source" to "select_photo"
                            )
                        )

                        // Uses the default entry point, with no specific FeatureOption.
                        ModuleInitializer.fittingConfig.openDefaultFeature(this, path)
                    }
                }

                // Runs after the dispatch, so it sees any key rewritten by a branch above.
                trackSelectResult(from, true)
            } else {
                trackSelectResult(from, false)
            }
        }
    }

    /**
     * Tracks the result of a "choose image" event.
     *
     * This function logs an event with details about the selected source and success status
     * to an analytics provider. It also checks if the event should be skipped for the
     * body contouring feature.
     *
     * @param source The pick source of the image (e.g., "IMAGE_FROM_CAMERA", "IMAGE_FROM_SAMPLE").
     * @param isSuccess A boolean indicating whether the image selection was successful.
     */
    private fun trackSelectResult(source: String, isSuccess: Boolean) {
        val feature = getViewModel().saveStateHandler.get<String>("KEY_OPEN_FEATURE") ?: ""
        // Reads the current saved key, not the launch intent, so only a route that left it as
        // "BodyContouring" is skipped.
        if (feature == "BodyContouring") return

        val featureName = "feature_name" to StyleAnalytics.getSavedFeatureName()
        // Throws IllegalStateException before the Koin lookup if ModuleInitializer has not been
        // initialized.
        check(ModuleInitializer.isInitialized) { "Module must be initialized first" }
        // The SDK version is fetched from the global Koin container on every call.
        val sdkVersion = GlobalContext.get().get<SdkVersionProvider>().sdkVersion
        // Sources map as follows: camera to "camera", sample to "demo", and gallery or any other
        // value to "library". time_to_action is the time measured from the timer's "choose_image"
        // mark.
        EventLogger.logEvent(
            "choose_image",
            featureName,
            "sdk_version" to sdkVersion,
            "time_to_action" to ActionTimeTracker.getInstance().elapsedSince("choose_image"),
            "source" to when (source) {
                "IMAGE_FROM_CAMERA" -> "camera"
                "IMAGE_FROM_SAMPLE" -> "demo"
                else -> "library"
            },
            "status" to if (isSuccess) "success" else "failed"
        )
    }


    /**
     * =================================================================
     * Utilities
     * =================================================================
     */

    object IntentFactory {
        /**
         * Builds the launch intent. Permission auto-request is always enabled, and style becomes
         * KEY_OPEN_FEATURE, which reportBackEvent reads.
         */
        fun createIntent(
            context: Activity,
            openAllFeature: Boolean = false,
            style: String,
            reFetchData: Boolean = false
        ): Intent = Intent(
            context,
            PickPhotoActivity::class.java
        ).apply {
            this.putExtra("CAN_REQUEST_PERMISSION", true)
            this.putExtra("KEY_OPEN_ALL_FEATURE", openAllFeature)
            this.putExtra("KEY_OPEN_FEATURE", style)
            // The re-fetch flag is acted on only in onNewIntent, that is, when the intent reaches
            // an existing instance.
            this.putExtra("RE_FETCH_DATA", reFetchData)
        }
    }

}
