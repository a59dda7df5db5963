package app.beauty.features

import org.koin.core.parameter.ParametersHolder
import app.torvetix.feature.TorveTixUiConfig
import org.koin.core.scope.Scope

class ContextDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * Ignores both arguments and always returns the TorveTixUiConfig object.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return TorveTixUiConfig
    }
}
