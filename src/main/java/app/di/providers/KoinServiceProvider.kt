package app.di.providers

import app.reward.RewardFlagStore
import org.koin.core.context.GlobalContext

/**
 * Resolves a Koin service through the public Koin facade.
 */
internal class KoinServiceProvider : () -> RewardFlagStore {
    override fun invoke(): RewardFlagStore {
        // Throws IllegalStateException when Koin is not started, instead of returning null.
        val koin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
        return koin.get<RewardFlagStore>()
    }
}
