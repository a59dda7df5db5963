/*
 * A single Function1 whose kind picks its job. Kind 0 receives a Koin Module and registers three
 * root-scope bindings: PreferenceHolder as a factory, RewardAdHelper and AdLoader2 as singletons.
 * Any other kind takes an AdCallback and fires its onAdLoaded. Registration follows the same
 * pattern as AppModules: build a BeanDefinition, wrap it in an instance factory, index it by
 * primary type, and queue singletons for eager creation when the module is flagged createdAtStart.
 * Both branches return Unit, matching a module-declaration or callback lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.di

import ads.AdLoader2
import ads.PreferenceHolder
import ads.RewardAdHelper
import app.ads2.AdCallback
import app.beauty.features.SwitchingFactory
import app.beauty.features.SwitchingSingleFactory
import app.reward.RewardFlagStore
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

class ModuleDispatcher(
    val kind: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The argument must be the Module under construction; any other value throws
            // ClassCastException here.
            val module = p1 as Module
            val factoryBeanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = PreferenceHolder::class,
                qualifier = null,
                definition = SwitchingSingleFactory(1) as Definition<PreferenceHolder>,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            )
            // Factories are only indexed, never queued for start-up creation, because each lookup
            // creates a new PreferenceHolder.
            module.indexPrimaryType(FactoryInstanceFactory(beanDefinition = factoryBeanDefinition))
            val singleInstanceFactoryBeanDefinition = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = RewardAdHelper::class,
                qualifier = null,
                definition = SwitchingFactory(1) as Definition<RewardAdHelper>,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val rewardSingle = SingleInstanceFactory(beanDefinition = singleInstanceFactoryBeanDefinition)
            module.indexPrimaryType(rewardSingle)
            // Only when the module was declared createdAtStart is the RewardAdHelper singleton
            // built as soon as Koin starts, rather than on first lookup.
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(rewardSingle)
            }

            // AdLoader2 needs a RewardFlagStore bound in the resolving scope (for example through
            // ApplicationDefinition), or its creation fails.
            val singleImpl = { scope: Scope, params: ParametersHolder ->
                 AdLoader2(
                    pref = scope.get(
                        qualifier = null,
                        parameters = null as Function0<ParametersHolder>?,
                        clazz = RewardFlagStore::class
                    )
                )
            }

            val singleInstanceFactoryBeanDefinition2 = BeanDefinition(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = AdLoader2::class,
                qualifier = null,
                definition = singleImpl,
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            )
            val adLoader = SingleInstanceFactory(beanDefinition = singleInstanceFactoryBeanDefinition2)
            module.indexPrimaryType(adLoader)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(adLoader)
            }
            // Registration returns Unit so this branch fits a Module.() -> Unit declaration.
            Unit
        }
        else -> {
            val callback = p1 as AdCallback
            // In this branch the dispatcher only forwards the load notification and returns
            // nothing useful.
            callback.onAdLoaded()
            Unit
        }
    }
}
