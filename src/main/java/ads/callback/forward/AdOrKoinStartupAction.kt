/*
 * Runs one of two unrelated actions chosen by caseIndex: case 0 reports a medium-priority show
 * failure to an ad callback, and any other value configures a Koin declaration and launches its
 * startup on the coroutine engine. Both p1 and payload must match the chosen case, or the casts in
 * invoke throw ClassCastException.
 */
package ads.callback.forward

import admodel.AdError2
import app.ads2.AdCallback
import app.di.AppModuleList
import async.coroutines.launch
import com.elrino.facemagic.App
import di.koin.android.KoinSetup
import di.koin.core.KoinDeclaration
import di.koin.core.KoinStartupBlock
import di.koin.coroutines.CoroutineEngine
import di.koin.coroutines.EngineLaunchBlock
import di.koin.extension.ExtensionHostHelper
import di.koin.logger.Level

class AdOrKoinStartupAction(
    private val payload: Any?,
    private val caseIndex: Int
) : Function1<Any?, Unit> {


    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val callback = p1 as AdCallback
                callback.onAdPriorityMediumFailedToShow(payload as AdError2)
            }

            else -> {
                // Any non-zero case: p1 must be the Koin declaration and payload the App instance.
                val koinApplication = p1 as KoinDeclaration
                val application = App.instance

                KoinSetup.setLogLevel(koinApplication, Level.INFO)
                KoinSetup.setAndroidContext(koinApplication, payload as App)
                val modules = AppModuleList.modules

                val koin = koinApplication.koin
                val extensionManager = koin.extensionManager
                // Register the coroutine engine extension only once
                val registered = extensionManager.extensions["coroutine-engine"]
                // A new engine is installed only when the stored value is missing or not a
                // CoroutineEngine, so repeated runs reuse one engine and log its init once.
                if ((registered as? CoroutineEngine) == null) {
                    val newEngine = CoroutineEngine(null)
                    extensionManager.extensions["coroutine-engine"] = newEngine
                    val engineKoin = extensionManager.koin
                    newEngine.koin = engineKoin
                    engineKoin.logger.log("[CoroutinesEngine] - init (" + newEngine.dispatcher + ")")
                }
                val engine = ExtensionHostHelper.coroutineEngineOf(koin)
                val startupBlock = KoinStartupBlock(koinApplication, null)
                // The launched startup job is appended to the engine's startJobs list rather than
                // awaited here.
                engine.startJobs.add(engine.launch(block = EngineLaunchBlock(startupBlock, null)))
            }
        }
    }
}
