/*
 * Performs one of two actions, chosen by arg. With 0 it registers three singleton definitions in
 * the Koin Module it receives: BeautyStyleStore, DataUiRepositoryImpl bound to DataUiRepository,
 * and DataRepositoryImpl bound to DataRepository. With any other value it treats its argument as
 * an AdCallback and reports that the splash ad is ready. Registration builds Koin's internal
 * BeanDefinition and SingleInstanceFactory objects directly, which is why the file suppresses the
 * invisible-member errors. Both branches return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import app.ads2.AdCallback
import app.data.repository.BeautyStyleStore
import app.data.repository.DataRepository
import app.data.repository.DataRepositoryImpl
import app.data.ui.DataUiRepository
import app.data.ui.DataUiRepositoryImpl
import kotlin.jvm.functions.Function1
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind

class ModuleInitializer(val arg: Int) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        return when (arg) {
            0 -> {
                // All three definitions share the _root_ scope qualifier and the Singleton kind,
                // and none has a name qualifier or secondary types when it is built.
                val module = p1 as Module
                val definition = ConfigSingleDefinition()
                val rootQualifier = StringQualifier("_root_")
                val kind = Kind.Singleton
                val beanDef = BeanDefinition(
                    rootQualifier,
                    BeautyStyleStore::class,
                    null,
                    definition,
                    kind,
                    emptyList()
                )
                val providerFactory = SingleInstanceFactory(beanDef)
                // Indexing by primary type makes the singleton resolvable by its class. When the
                // module is flagged created-at-start, the factory is also queued for eager
                // creation, and the same two steps repeat for each definition below.
                module.indexPrimaryType(providerFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(providerFactory)
                }
                val definition1 = ServiceSingletonFactory()
                val beanDef1 = BeanDefinition(
                    rootQualifier,
                    DataUiRepositoryImpl::class,
                    null,
                    definition1,
                    kind,
                    emptyList()
                )
                val repoProvider = SingleInstanceFactory(beanDef1)
                module.indexPrimaryType(repoProvider)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(repoProvider)
                }
                // bind adds DataUiRepository as a secondary type, so a request for the interface
                // returns the same singleton as a request for DataUiRepositoryImpl.
                val binding = KoinDefinition(module, repoProvider)
                binding.bind(DataUiRepository::class)
                // SingleDefinition is referenced as an object rather than constructed like the two
                // definitions above.
                val definition2 = SingleDefinition
                val beanDef2 = BeanDefinition(
                    rootQualifier,
                    DataRepositoryImpl::class,
                    null,
                    definition2,
                    kind,
                    emptyList()
                )
                val impl = SingleInstanceFactory(beanDef2)
                module.indexPrimaryType(impl)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(impl)
                }
                val binding2 = KoinDefinition(module, impl)
                // The same binding step lets DataRepository resolve to the DataRepositoryImpl
                // singleton.
                binding2.bind(DataRepository::class)
                Unit
            }
            else -> {
                // Any arg other than 0 expects an AdCallback here; an argument of another type
                // throws ClassCastException.
                val callback = p1 as AdCallback
                callback.onAdSplashReady()
                Unit
            }
        }
    }
}
