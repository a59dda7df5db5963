/*
 * Koin definition body that creates a new BeautyModule.ExpandFeatureImpl from the resolving scope
 * on each invocation.
 */
package app.beauty.features

import kotlin.jvm.functions.Function2

class ExpandFeatureDefinition: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any?> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): Any {
        // single
        return BeautyModule.ExpandFeatureImpl(p1)
    }
}
