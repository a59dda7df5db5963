/*
 * Koin module builder chosen by kind. With 0 it registers repositories. With any other value it
 * binds RewardFlagStore to the definition built by ApplicationDefinition.
 */
package app.di.modules

import app.di.ApplicationDefinition
import app.reward.RewardFlagStore
import com.elrino.beauty_full.common.beautify.template2.di.registerRepositories
import org.koin.core.module.Module

internal class ModuleDefinitionLambda(
    private val kind: Int
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            0 -> registerRepositories(module)
            else -> {
                val definition = ApplicationDefinition()
                // Registered as single, so the container hands every lookup, including those in
                // ExpandAdsConfigImpl, the same RewardFlagStore.
                module.single<RewardFlagStore>(definition = definition)
            }
        }
    }
}
