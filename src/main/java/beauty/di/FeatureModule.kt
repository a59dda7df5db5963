/*
 * Lets the host hand one FeatureNavigator object to Koin so that it can be resolved under six
 * types. invoke adds one definition per type to the module it is given. Because the class is a
 * Function1<Module, Unit>, an instance can be passed where Koin expects a module declaration.
 */
package beauty.di

import ads.nativelfo.callback.NativeLfoCallback
import ads.paid.AdsPaidListener
import app.navigation.FeatureActions
import app.bridge.FeatureHost
import appconfig.BaseCommonConfig as CommonConfig
import app.core.FeatureNavigator
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Registers the host-provided [FeatureNavigator] as a singleton once for every
 * interface it serves.
 */
class FeatureModule(private val dependency: FeatureNavigator) : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        p1.singleAsAdsPaidListener(dependency)
        p1.singleAsFeatureActions(dependency)
        p1.singleAsFeatureNavigator(dependency)
        p1.singleAsCommonConfig(dependency)
        p1.singleAsFeatureHost(dependency)
        p1.singleAsNativeLfoCallback(dependency)
    }

    private fun Module.singleAsAdsPaidListener(param1: FeatureNavigator): KoinDefinition<out AdsPaidListener> {
        // The lambda returns the captured object rather than building one, so every type bound
        // here resolves to the same instance the constructor received. The helpers below differ
        // only in the type they bind.
        return single<FeatureNavigator> { param1 } bind AdsPaidListener::class
    }

    private fun Module.singleAsFeatureActions(param1: FeatureNavigator): KoinDefinition<out FeatureActions> {
        return single<FeatureNavigator> { param1 } bind FeatureActions::class
    }

    private fun Module.singleAsFeatureNavigator(param1: FeatureNavigator): KoinDefinition<out FeatureNavigator> {
        return single<FeatureNavigator> { param1 } bind FeatureNavigator::class
    }

    private fun Module.singleAsCommonConfig(param1: FeatureNavigator): KoinDefinition<out CommonConfig> {
        return single<FeatureNavigator> { param1 } bind CommonConfig::class
    }

    private fun Module.singleAsFeatureHost(param1: FeatureNavigator): KoinDefinition<out FeatureHost> {
        return single<FeatureNavigator> { param1 } bind FeatureHost::class
    }

    private fun Module.singleAsNativeLfoCallback(param1: FeatureNavigator): KoinDefinition<out NativeLfoCallback> {
        return single<FeatureNavigator> { param1 } bind NativeLfoCallback::class
    }
}
