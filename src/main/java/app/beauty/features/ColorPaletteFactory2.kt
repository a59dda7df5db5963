package app.beauty.features

import org.koin.core.parameter.ParametersHolder
import app.torvetix.feature.TorveTixUiConfig
import org.koin.core.scope.Scope

class ColorPaletteFactory2 : Function2<Scope, ParametersHolder, Any> {
    /**
     * Returns the same TorveTixUiConfig object as ContextDefinition, ignoring both arguments.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return TorveTixUiConfig
    }
}
