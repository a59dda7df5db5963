/*
 * Koin definition body that builds an ExpandUiConfigImpl backed by the scope's RewardFlagStore; it
 * throws if no store is registered.
 */
package app.beauty.features

import app.config.impl.ExpandUiConfigImpl
import kotlin.jvm.functions.Function2
import app.reward.RewardFlagStore

class PrefDefinition: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any?> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): Any {
        // single
        val sharedPrefs = p1.get<RewardFlagStore>(RewardFlagStore::class, null, null)
        return ExpandUiConfigImpl(sharedPrefs)
    }
}
