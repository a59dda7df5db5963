package app.beauty.features

import org.koin.core.parameter.ParametersHolder
import app.torvetix.feature.TorveTixNavigator
import org.koin.core.scope.Scope

class SharedStateFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Ignores scope and parameters and always returns the TorveTixNavigator object.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return TorveTixNavigator
    }
}
