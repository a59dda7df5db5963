/*
 * Koin definition body chosen by kind: 0 builds RemoveObjectFeatureImpl around the scope, and
 * every other value, negatives included, builds RewardAdHelper from the scope's RewardFlagStore.
 */
package app.beauty.features

import org.koin.core.parameter.ParametersHolder
import ads.RewardAdHelper
import app.reward.RewardFlagStore
import org.koin.core.scope.Scope

class SwitchingFactory(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return when (kind) {
            0 -> BeautyModule.RemoveObjectFeatureImpl(p1)
            else -> RewardAdHelper(p1.get<RewardFlagStore>())
        }
    }

}
