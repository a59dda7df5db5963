/*
 * Supplies the beautify module's configuration for this app: reward ad units and reward callbacks,
 * UI colors, strings, icons, fonts and animations, the handlers for screen events, and report and
 * language values. The host framework calls the configure and build overrides with its builders;
 * each registers small function objects and returns the builder it received, or a newly built
 * object. Koin must be started before configureAds runs and before language or the reward savers
 * read the flag store, since both the store and the ad loader are resolved from it.
 */
package app.ads4

import ads.AdLoader2
import app.actions.ActionDispatcher
import app.actions.BeautifyOptionTracker
import app.actions.ExpandUiConfigFactory as BeautifyResultAction
import app.actions.DownloadClickHandler
import app.actions.FinishAfterAction
import app.actions.GenerateResultBatchLogger
import app.actions.IgnoreBooleanCallback
import app.actions.NoOpLauncherCallback
import app.actions.TorbeFenViewModel as OpenAllFeatureAction
import app.actions.PickPhotoFragment as OptionScreenTracker
import app.actions.ScreenActionFunction
import app.actions.SessionFlushAction
import app.actions.AdCallback as ShareClickAction
import app.actions.AdContent as StyleViewTracker
import app.reward.RewardFlagStore
import app.uiconfig.GenBeautyOptionRedirectAction
import com.elrino.beauty_full.common.beautify.core.config.app.service.ServiceConfig
import com.elrino.beauty_full.common.beautify.core.config.module.callback.buider.BeautyCallbacksBuilder
import com.elrino.beauty_full.common.beautify.template2.config.BeautyConfigProviderV2
import com.elrino.beauty_full.common.beautify.template2.config.module.ads.builder.AdsBuilderV2
import com.elrino.beauty_full.common.beautify.template2.config.module.callback.BeautifyCallbackV2
import com.elrino.beauty_full.common.beautify.template2.config.module.callback.builder.BeautyCallbacksBuilderV2
import com.elrino.beauty_full.common.beautify.template2.config.module.ui.builder.BeautyUIConfigBuilderV2
import com.elrino.facemagic.App
import org.koin.java.KoinJavaComponent
import org.koin.core.context.GlobalContext
import question.EnhanceUiConfigFactory

class FacemagicConfigProvider(
    app: App
) : BeautyConfigProviderV2(app) {

    private val app: App = app
    /**
     * Resolved lazily through Koin on first access; the language getter reads the language code
     * from it.
     */
    private val languageProvider: RewardFlagStore by KoinJavaComponent.inject(RewardFlagStore::class.java)

    /** The same store, read by the reward savers. */
    @JvmField
    val flagStoreLazy: Lazy<RewardFlagStore> = KoinJavaComponent.inject(RewardFlagStore::class.java)

    override val nameStyle: String = "Facemagic - Beautify"

    override fun configureAds(builder: AdsBuilderV2): AdsBuilderV2 = with(builder) {
        // Fails fast with IllegalStateException when Koin is not started, instead of a null
        // dereference on the scope registry.
        val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        val adLoader = koin.scopeRegistry.rootScope.get<AdLoader2>(AdLoader2::class, null, null)
        // The same pair of ad unit ids is given to both reward flows.
        setRewardBeauty("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002")
        setRewardGenBeauty("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002")
        // The interstitial provider wraps the loader resolved above; both reward savers get this
        // config provider, so they can reach flagStoreLazy.
        setCallBackReward(
            InterstitialAdProvider(adLoader),
            BeautyDownRewardSaver(this@FacemagicConfigProvider), BeautyGenRewardSaver(this@FacemagicConfigProvider)
        )
        return this
    }

    override val serviceConfig: ServiceConfig = ServiceConfig(true, "")

    /**
     * Returns a new empty core builder and ignores the one passed in; the handlers are registered
     * in buildCallbacks.
     */
    override fun configureCallbacks(builder: BeautyCallbacksBuilderV2): BeautyCallbacksBuilder = BeautyCallbacksBuilder()


    override fun buildCallbacks(): BeautifyCallbackV2 {
        val builder = BeautyCallbacksBuilderV2()
        builder.onBeautyComplete(DownloadClickHandler())
        builder.onShare(ShareClickAction())
        builder.onLogGenerateResult(GenerateResultBatchLogger())
        builder.onBackNavigation(OptionScreenTracker())
        // Handlers wrapped in lambdas create a new action object on each event rather than once at
        // build time.
        builder.onClose { IgnoreBooleanCallback().invoke(it) }
        builder.onChangePhoto(NoOpLauncherCallback())
        builder.onSaveEditStyle(BeautifyResultAction())
        builder.onBackExitFromOptionBeauty { activity, imagePath -> ActionDispatcher(0)(activity, imagePath) }
        builder.onGenBeautyClick(BeautifyOptionTracker())
        builder.onDownload(EnhanceUiConfigFactory(1))
        builder.onExitEditStyle(FinishAfterAction())
        builder.onExploreMore(OpenAllFeatureAction())
        builder.onClickOption(StyleViewTracker())
        builder.onBackClickFromOption { ScreenActionFunction(0).invoke() }
        builder.onBackClick { SessionFlushAction().invoke() }
        return builder.build()
    }

    override val packageNameProvider: String get() {
        return "com.faceapp.faceretouch.aifaceeditor.provider"
    }

    override val emailReport: String = "support@company.example"
    /**
     * Read from string resources on each access rather than cached.
     */
    override val appNameReport: String get() = app.getString(R.string.app_name)

    override fun configureUIConfig(builder: BeautyUIConfigBuilderV2): BeautyUIConfigBuilderV2 = with(builder) {
        colors(ColorsConfigurer())
        strings(StringsConfigurer())
        icons(GenBeautyOptionRedirectAction(1))
        textFont(TextFontOrAdImpressionAction(0))
        animations(AnimationsConfigurer())
        return this
    }

    override val language: String get() {
        return languageProvider.getLanguageCode()
    }
}
