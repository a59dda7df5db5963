/*
 * Koin definition body that creates a RemoveObjectUiConfig and then sets its sharedPrefs from the
 * scope's RewardFlagStore.
 */
package app.beauty.features

import kotlin.jvm.functions.Function2
import removeobject.RemoveObjectUiConfig
import app.reward.RewardFlagStore

class RemoveObjectConfigDefinition: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any?> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): Any {
        // single
        val sharedPrefs = p1.get<RewardFlagStore>(RewardFlagStore::class, null, null)
        val removeObjectUiConfig = RemoveObjectUiConfig()
        // The store is set after construction, so it must be assigned here before the instance is
        // returned and used.
        removeObjectUiConfig.sharedPrefs = sharedPrefs
        return removeObjectUiConfig
    }
}
