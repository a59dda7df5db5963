/*
 * Koin definition body chosen by kind: 0 builds EnhanceFeatureImpl around the scope, and every
 * other value builds PreferenceHolder from the scope's RewardFlagStore. Parameters are ignored.
 */
package app.beauty.features

import org.koin.core.parameter.ParametersHolder
import ads.PreferenceHolder
import app.reward.RewardFlagStore
import org.koin.core.scope.Scope

class SwitchingSingleFactory(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return when (kind) {
            0 -> BeautyModule.EnhanceFeatureImpl(p1)
            else -> PreferenceHolder(p1.get<RewardFlagStore>())
        }
    }

}
