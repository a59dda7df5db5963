package app.fitting.init

import aiservice.AiServiceConfig
import aiservice.AiServiceExceptionHandler
import androidx.lifecycle.OOooooOoo0_2
import app.actions.BeautifyStyleTracker
import app.actions.ClothesGenerateResultLogger
import app.actions.EnhanceActionConfigImpl
import app.actions.ExpandActionConfig
import app.actions.FeatureCompleteAction
import app.actions.FittingNavigationAction
import app.actions.OpenFeatureAction
import app.actions.RemoveObjectActionConfig
import app.ads4.FacemagicConfigProvider
import app.torbefen.ui.AdConfig
import appconfig.FeatureNavigator
import bitmapload.TimeStampResumeObserver
import com.elrino.aigenerate.ServiceFactory
import com.elrino.aigenerate.network.repository.timestamp.TimeStampRepository
import com.elrino.beauty_full.common.beautify.template2.BeautyApiV2
import com.elrino.beauty_full.common.clothes.VslClothesConfig
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslActionConfigModel
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslClothesConfigModel
import com.elrino.beauty_full.common.enhance.VslModuleEnhanceEntry
import com.elrino.beauty_full.common.expand.VslModuleExpandEntry
import com.elrino.beauty_full.common.expand.di.DIContainer
import com.elrino.beauty_full.common.fitting.VslFittingConfig
import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.removeobject.VslModuleRemoveObjectEntry
import com.elrino.facemagic.App
import integrity.IntegrityClient
import interceptor.HeaderInterceptor
import navigation.NavigatorFacade
import navigation.SubFeatureNavigator
import org.koin.core.error.KoinAppAlreadyStartedException
import r3.O0o0oooo_2
import r3.Oo0OOoo_2
import r3.o0oo0oOo0_2

/**
 * Both getters throw IllegalStateException until initialized is true; nothing in this object sets
 * it, so callers must set it themselves.
 */
object ModuleInitializer {

    /**
     * Volatile so a write made on one thread is seen by the getters on any other thread.
     */
    @Volatile
    var initialized: Boolean = false

    fun configure(
        app: App,
        featureNavigator: FeatureNavigator
    ) {
        val sharedPref = DIContainer.repositoryContainer.sharedPref
        val applicationId = featureNavigator.applicationId()
        val projectName = featureNavigator.projectName()
        // The API key is read from shared preferences once, when configure runs.
        val apiKey = sharedPref.apiKey

        AiServiceConfig.projectName = projectName
        AiServiceConfig.applicationId = applicationId
        AiServiceConfig.apiKey = apiKey
        AiServiceConfig.application = app

        // Observe the process lifecycle with the timestamp repository
        val lifecycleRegistry = OOooooOoo0_2.oOOOO.O0O00O00
        val scope = Oo0OOoo_2.Ooo0000o(
            O0o0oooo_2.Ooo0000o() + y3.OoO0o_2.O0oOO0 +
                AiServiceExceptionHandler(o0oo0oOo0_2.Ooo0000o_2.o00o0)
        )
        // computeIfAbsent returns the cached TimeStampRepository if one exists and creates it only
        // when missing, so repeated configure calls share one instance.
        val timeStampRepository = ServiceFactory.getServiceInstances()
            .computeIfAbsent(TimeStampRepository::class.java) {
                ServiceFactory.createService(TimeStampRepository::class.java)
            } as TimeStampRepository
        // The observer gets the scope built above, whose AiServiceExceptionHandler receives
        // exceptions from that scope.
        lifecycleRegistry.Ooo0000o(TimeStampResumeObserver(scope, timeStampRepository))

        // prepareIntegrity runs before requestHash and urlIntegrity are read.
        featureNavigator.prepareIntegrity()
        val requestHash = featureNavigator.requestHash()
        val urlIntegrity = featureNavigator.urlIntegrity()
        // The client is initialized, then given its base URL, then prepared, in that order.
        IntegrityClient.getInstance().initialize(app, requestHash, HeaderInterceptor())
        IntegrityClient.getInstance().setBaseUrl(urlIntegrity)
        IntegrityClient.getInstance().prepare()
    }

    /**
     * Resolved from the running Koin application on every access. Throws if the module is not
     * initialized or Koin has not started.
     */
    val fittingApi: NavigatorFacade
        get() {
            if (!initialized) {
                throw IllegalStateException("Module must be initialized first")
            }
            val koinApplication = T3.OoO0o_2.OoO0o
                ?: throw IllegalStateException("KoinApplication has not been started")
            return koinApplication.Ooo0000o.OoO0o.Ooo0000o(null, null, NavigatorFacade::class) as NavigatorFacade
        }

    /**
     * Same checks as fittingApi, resolving SubFeatureNavigator instead.
     */
    val fittingConfig: SubFeatureNavigator
        get() {
            if (!initialized) {
                throw IllegalStateException("Module must be initialized first")
            }
            val koinApplication = T3.OoO0o_2.OoO0o
                ?: throw IllegalStateException("KoinApplication has not been started")
            return koinApplication.Ooo0000o.OoO0o.Ooo0000o(null, null, SubFeatureNavigator::class) as SubFeatureNavigator
        }


    /**
     * Declared so Java callers know this setup may throw KoinAppAlreadyStartedException.
     */
    @Throws(KoinAppAlreadyStartedException::class)
    fun initializeModules(
        app: App,
        featureNavigator: FeatureNavigator,
        facemagicConfig: FacemagicConfigProvider,
        config: VslFittingConfig
    ) {
        //expand, Enhance, Remove Object
        VslModuleExpandEntry.initialize(app, ExpandActionConfig(), featureNavigator)
        VslModuleEnhanceEntry.initialize(app, EnhanceActionConfigImpl(), featureNavigator)
        VslModuleRemoveObjectEntry.initialize(
            application = app,
            actionConfig = RemoveObjectActionConfig(),
            config = featureNavigator
        )

        //beautify
        BeautyApiV2.initialize(facemagicConfig)

        //clothes, fitting
        VslClothesConfig.init(
            application = app,
            config = VslClothesConfigModel(
                clothesGroup = featureNavigator.clothesList(),
                styleType = featureNavigator.styleList(),
                productIds = featureNavigator.productList(),
                categoryIds = featureNavigator.categoryList(),
                labelIds = featureNavigator.labelList(),
                actionConfig = VslActionConfigModel(
                    actionTurnonPro = FittingNavigationAction(),
                    onLogGenerateResult = ClothesGenerateResultLogger(),
                    actionNextToExport = FeatureCompleteAction(),
                    actionToEnhance = OpenFeatureAction(),
                    adConfigs = AdConfig(1),
                    trackStyleSelected = BeautifyStyleTracker(),
                ),
                appName = featureNavigator.sourceConfig(),
                navigator = featureNavigator
            )
        )

        // Runs after the clothes config above is set up.
        VslFittingModule.init(app, config)

    }

}
