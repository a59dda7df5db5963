/*
 * Sets up the feature modules at process start and exposes two navigation objects resolved from
 * Koin. configure fills the static AI service settings, registers a process lifecycle observer
 * backed by a shared timestamp repository, and prepares the integrity client. initializeModules
 * wires the expand, enhance, remove-object, beautify, clothes and fitting modules with their
 * action callbacks. The initialized flag gates both getters. It is never set in this object, so
 * callers must set it before reading fittingApi or fittingConfig, or those reads throw
 * IllegalStateException.
 */
package app.fitting.init

import aiservice.AiServiceConfig
import aiservice.AiServiceExceptionHandler
import androidx.lifecycle.ProcessLifecycleOwner
import app.actions.BeautifyStyleTracker
import app.actions.GenerateResultLogger as ClothesGenerateResultLogger
import app.actions.EnhanceActionConfigImpl
import app.actions.ExpandActionConfig
import app.actions.FeatureCompleteAction
import app.actions.FittingImageListener
import app.actions.FittingNavigationAction
import app.actions.OpenFeatureAction
import app.actions.RemoveObjectActionConfig
import app.ads4.FacemagicConfigProvider
import app.torbefen.ui.AdConfig
import app.core.FeatureNavigator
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
import app.navigator.NavigatorFacade
import app.navigator.SubFeatureNavigator
import org.koin.core.error.KoinApplicationAlreadyStartedException
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import org.koin.core.context.GlobalContext

object ModuleInitializer {

    /**
     * Volatile, so a write on one thread is visible to the getters on other threads without
     * locking.
     */
    @Volatile
    var initialized: Boolean = false

    /** The same flag under the name its callers use (App sets it, the screens check it). */
    @set:JvmName("setIsInitialized")
    var isInitialized: Boolean
        get() = initialized
        set(value) { initialized = value }

    fun configure(
        app: App,
        featureNavigator: FeatureNavigator
    ) {
        // The API key comes from the shared preferences in DIContainer's repository container, so
        // that container must be usable before configure runs.
        val sharedPref = DIContainer.repositoryContainer.sharedPref
        val applicationId = featureNavigator.applicationId()
        val projectName = featureNavigator.projectName()
        val apiKey = sharedPref.apiKey

        AiServiceConfig.projectName = projectName
        AiServiceConfig.applicationId = applicationId
        AiServiceConfig.apiKey = apiKey
        AiServiceConfig.application = app

        // Observe the process lifecycle with the timestamp repository
        val lifecycleRegistry = ProcessLifecycleOwner.get().lifecycle
        // SupervisorJob keeps one failed child from cancelling its siblings, and IO runs the work
        // off the main thread. The service exception handler receives any uncaught failures.
        val scope = CoroutineScope(
            SupervisorJob() + Dispatchers.IO +
                AiServiceExceptionHandler(CoroutineExceptionHandler.Key)
        )
        // computeIfAbsent returns the repository already cached in ServiceFactory, or creates and
        // caches one. The observer therefore shares the instance other callers get from that
        // cache.
        val timeStampRepository = ServiceFactory.serviceInstances
            .computeIfAbsent(TimeStampRepository::class.java) {
                ServiceFactory.createInstance(TimeStampRepository::class.java)
            } as TimeStampRepository
        lifecycleRegistry.addObserver(TimeStampResumeObserver(scope, timeStampRepository))

        // Integrity setup follows a fixed order. The navigator is prepared before its hash and URL
        // are read, and the client is initialized with the hash before its base URL is set and
        // prepare is called.
        featureNavigator.prepareIntegrity()
        val requestHash = featureNavigator.requestHash()
        val urlIntegrity = featureNavigator.urlIntegrity()
        IntegrityClient.getInstance().initialize(app, requestHash, HeaderInterceptor())
        IntegrityClient.getInstance().setBaseUrl(urlIntegrity)
        IntegrityClient.getInstance().prepare()
    }

    /**
     * Every read re-checks the flag and resolves the facade from the global Koin instance. It
     * throws IllegalStateException when the flag is false or Koin has not started.
     */
    val fittingApi: NavigatorFacade
        get() {
            if (!initialized) {
                throw IllegalStateException("Module must be initialized first")
            }
            val koinApplication = GlobalContext.getKoinApplicationOrNull()
                ?: throw IllegalStateException("KoinApplication has not been started")
            return koinApplication.koin.get<NavigatorFacade>(qualifier = null, parameters = null, clazz = NavigatorFacade::class)
        }

    /**
     * Same checks as fittingApi; only the resolved type differs.
     */
    val fittingConfig: SubFeatureNavigator
        get() {
            if (!initialized) {
                throw IllegalStateException("Module must be initialized first")
            }
            val koinApplication = GlobalContext.getKoinApplicationOrNull()
                ?: throw IllegalStateException("KoinApplication has not been started")
            return koinApplication.koin.get<SubFeatureNavigator>(qualifier = null, parameters = null, clazz = SubFeatureNavigator::class)
        }


    @Throws(KoinApplicationAlreadyStartedException::class)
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
            context = app,
            actionConfig = RemoveObjectActionConfig(),
            moduleConfig = featureNavigator
        )

        //beautify
        BeautyApiV2.initialize(facemagicConfig)

        //clothes, fitting
        VslClothesConfig.init(
            application = app,
            config = VslClothesConfigModel(
                fonts = featureNavigator.fontsConfig,
                icons = featureNavigator.iconsConfig,
                strings = featureNavigator.stringsConfig,
                stringsDialog = featureNavigator.stringDialogConfig,
                pickPhoto = featureNavigator.pickPhotoConfig,
                actionConfig = VslActionConfigModel(
                    actionNextAfterGen = FittingNavigationAction(),
                    logGenerateResult = ClothesGenerateResultLogger(),
                    onExploreMore = FeatureCompleteAction(),
                    backNavigationClick = OpenFeatureAction(),
                    onBackClick = AdConfig(1),
                    onGenClothesClick = BeautifyStyleTracker(),
                ),
                adsConfig = featureNavigator.adsConfig,
                moduleConfigModel = featureNavigator
            )
        )

        // Fitting is initialized before its result listener and logger are attached.
        VslFittingModule.init(app, config)
        VslFittingModule.setFittingResultListener(FittingImageListener())
        // This logger checks the initialized flag and Koin only when an event is logged, not at
        // registration, so registering here does not throw.
        VslFittingModule.setLogGenerateResult(GenerateResultLogger())

    }

}
