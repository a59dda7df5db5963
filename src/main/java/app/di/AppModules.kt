/*
 * Builds a lazily loaded Koin module by constructing bean definitions by hand: Gson, GsonProvider
 * and AppCallback as singletons, PermissionManager and DownloadImageHelper as factories, all in
 * the root scope with no qualifier. Each definition is wrapped in an instance factory and indexed
 * under its primary type. Singletons are also queued for eager creation when the module's
 * _createdAtStart flag is set. The suppression opens Koin internal members such as
 * indexPrimaryType, prepareForCreationAtStart and _createdAtStart, and silences the unchecked
 * casts on dispatcher definitions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.di

import app.helper.AppHelper as AppCallback
import app.helper.DownloadImageHelper
import app.helper.GsonProvider
import app.helper.PermissionManager
import com.google.gson.Gson
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.lazyModule

object AppModules {
    /**
     * Exposed as a plain static field so Java code can read the module without going through the
     * object instance.
     */
    @JvmField
    val appModule = lazyModule {

        // KHỞI TẠO KIỂU SINGLETON CHO GSON
        val singleInstanceFactoryBeanDefinition = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = Gson::class,
            qualifier = null,
            definition = GsonFactory(),
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
        val gsonSingle = SingleInstanceFactory(beanDefinition = singleInstanceFactoryBeanDefinition)
        // Indexing under Gson::class with a null qualifier is what lets unqualified
        // get(Gson::class) calls, such as the GsonProvider definition below, find this singleton.
        this.indexPrimaryType(gsonSingle)
        // Only singletons are queued for start-up creation; factories build a fresh instance on
        // every lookup, so there is nothing to create early.
        if (this._createdAtStart) {
            this.prepareForCreationAtStart(gsonSingle)
        }

        // Sử dụng factory khi cần tạo nhiều instance khác nhau.
        val factoryBeanDefinition = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = PermissionManager::class,
            qualifier = null,
            definition = FactoryDispatcher(0) as Definition<PermissionManager>,
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        // FactoryDispatcher kind 0 builds each PermissionManager from the RewardFlagStore resolved
        // at lookup time.
        this.indexPrimaryType(FactoryInstanceFactory(beanDefinition = factoryBeanDefinition))

        // khởi tạo kiểu factory
        val factoryBeanDefinition2 = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = DownloadImageHelper::class,
            qualifier = null,
            definition = ContextDefinition,
            kind = Kind.Factory,
            secondaryTypes = emptyList()
        )
        this.indexPrimaryType(FactoryInstanceFactory(beanDefinition = factoryBeanDefinition2))

        // KHỞI TẠO KIỂU SINGLETON CHO GSONPROVIDER
        val singleInstanceFactoryBeanDefinition2 = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = GsonProvider::class,
            qualifier = null,
            definition = { params: ParametersHolder ->
                GsonProvider(
                    gson = this.get(
                        qualifier = null,
                        parameters = null as Function0<ParametersHolder>?,
                        clazz = Gson::class
                    )
                )
            },
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
        // The GsonProvider definition resolves Gson through the resolving scope, so the provider
        // wraps the same Gson singleton registered above rather than a new one.
        val gsonProviderSingle = SingleInstanceFactory(beanDefinition = singleInstanceFactoryBeanDefinition2)
        this.indexPrimaryType(gsonProviderSingle)
        if (this._createdAtStart) {
            this.prepareForCreationAtStart(gsonProviderSingle)
        }

        val singleInstanceFactoryBeanDefinition3 = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = AppCallback::class,
            qualifier = null,
            definition = AppCallbackDefinition(),
            kind = Kind.Singleton,
            secondaryTypes = emptyList()
        )
        // AppCallback is the alias for AppHelper, so lookups must use that class.
        val callbackbackback = SingleInstanceFactory(beanDefinition = singleInstanceFactoryBeanDefinition3)
        this.indexPrimaryType(callbackbackback)
        if (this._createdAtStart) {
            this.prepareForCreationAtStart(callbackbackback)
        }
    }
}
