package app.di.definitions

import app.di.ScopeFactory
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Registers the app-wide IO coroutine scope under the name "io_coroutine_app". Only kind 1 is
 * declared.
 */
class IoModuleDefinitions(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<CoroutineScope>(named("io_coroutine_app")) { ScopeFactory()(this, it) as CoroutineScope }
    }
}
