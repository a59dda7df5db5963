/*
 * Koin definition body that returns PreferenceStore itself, so every resolution yields that one
 * shared object.
 */
package app.beauty.features

import kotlin.jvm.functions.Function2
import preferences.PreferenceStore

class SingletonDefinition: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any?> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): Any {
        // single
        return PreferenceStore
    }
}
