/*
 * Configures a Koin application for this App. It sets error-level Android logging, binds the App
 * as the Android context and registers the given modules, and it is meant to be passed as a Koin
 * start block.
 */
package app.actions

import com.elrino.facemagic.App
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module

class KoinStarter(
    val app: App,
    val modules: List<Module>,
) : (KoinApplication) -> Unit {
    override fun invoke(koinConfig: KoinApplication) {
        // Only error-level Koin messages are logged.
        koinConfig.androidLogger(Level.ERROR)
        koinConfig.androidContext(app)
        koinConfig.modules(modules)
    }
}
