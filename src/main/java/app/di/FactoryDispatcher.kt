/*
 * One function object does two unrelated jobs, chosen by kind. Kind 0 treats its first argument as
 * a Koin scope and builds a PermissionManager from the resolved RewardFlagStore. Any other kind
 * folds a coroutine context element into a context. AppModules uses kind 0 as the
 * PermissionManager factory.
 */
package app.di

import app.helper.PermissionManager
import app.reward.RewardFlagStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class FactoryDispatcher(
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Arguments are untyped, so passing the wrong pair for the chosen kind fails with
     * ClassCastException at the cast.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as Scope
            PermissionManager(
                pref = scope.get(
                    qualifier = null as Qualifier?,
                    parameters = null as Function0<ParametersHolder>?,
                    clazz = RewardFlagStore::class
                )
            )
        }
        else -> {
            // copyable elements are copied before being added to the folded context
            val ctx = p1 as CoroutineContext
            // The second argument must be a single element, not a combined context.
            val element = p2 as CoroutineContext.Element
            if (element is CopyableThreadContextElement<*>) ctx.plus(element.copyForChild()) else ctx.plus(element)
        }
    }
}
