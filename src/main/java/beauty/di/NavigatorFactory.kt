/*
 * Koin definition for SubFeatureNavigator that ignores scope and parameters and returns a new
 * FeatureNavigatorImpl on each call.
 */
package beauty.di

import app.navigator.SubFeatureNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavigatorFactory : Function2<Scope, ParametersHolder, SubFeatureNavigator> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SubFeatureNavigator {
        return ModuleHolder.FeatureNavigatorImpl()
    }
}
