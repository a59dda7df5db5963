/*
 * Koin definition that builds a RewardFlagStore from the Application in the resolving scope. Any
 * lookup failure becomes MissingAndroidContextException, pointing at the missing androidContext()
 * setup.
 */
package app.di

import android.app.Application
import app.reward.RewardFlagStore
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ApplicationDefinition : Function2<Scope, ParametersHolder, RewardFlagStore> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): RewardFlagStore {
        val application: Application = try {
            scope.get(qualifier = null as Qualifier?, parameters = null as Function0<ParametersHolder>?, clazz = Application::class)
        } catch (e: Exception) {
            // The original exception is not attached, so any failure from the lookup surfaces only
            // as this message.
            throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
        }

        return RewardFlagStore(application)
    }
}
