/*
 * Builds an EnhanceUiConfig from the scope's RewardFlagStore and ignores the parameters, the same
 * construction as the enhance definition in FeatureConfigModule.
 */
package app.beauty.features

import org.koin.core.parameter.ParametersHolder
import app.enhance3.EnhanceUiConfig
import app.reward.RewardFlagStore
import org.koin.core.scope.Scope

class SharedPrefDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return EnhanceUiConfig(p1.get<RewardFlagStore>())
    }
}
