package app.di

import app.data.repository.SharedPrefRemoteConfig
import app.reward.RewardFlagStore
import kotlin.jvm.functions.Function2

class ServiceProviderFactory : Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any> {
    override fun invoke(scope: d4.OoO0o_2, params: a4.Ooo0000o_2): Any {
        // RewardFlagStore is the only dependency; params are not used.
        val rewardFlagStore = scope.Ooo0000o(
            null,
            null,
            RewardFlagStore::class
        ) as RewardFlagStore
        return SharedPrefRemoteConfig(rewardFlagStore)
    }

}
