package app.di

import app.ads2.AdCallback
import app.data.repository.BeautyStyleStore
import app.data.repository.DataRepository
import app.data.repository.DataRepositoryImpl
import app.data.ui.DataUiRepository
import app.data.ui.DataUiRepositoryImpl
import kotlin.jvm.functions.Function1

class ModuleInitializer(val arg: Int) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        return when (arg) {
            0 -> {
                // p1 must be the module; any other type throws ClassCastException.
                val module = p1 as Z3.Ooo0000o_2
                val definition = ConfigSingleDefinition()
                val rootQualifier = c4.OoO0o_2.OO0OO00O0o
                val kind = V3.OO0OO00O0o_2.Singleton
                // This is registered without a second type, so it resolves only as
                // BeautyStyleStore.
                val beanDef = V3.Ooo0000o_2(
                    rootQualifier,
                    BeautyStyleStore::class,
                    null,
                    definition,
                    kind,
                    emptyList()
                )
                val providerFactory = X3.oO0O00_2(beanDef)
                module.Ooo0000o(providerFactory)
                // The flag is read once and applies to all three definitions below.
                val createdAtStart = module.Ooo0000o
                if (createdAtStart) {
                    // Each provider is queued for eager creation only when the module asks for
                    // creation at start.
                    module.OoO0o(providerFactory)
                }
                val definition1 = ServiceSingletonFactory()
                val beanDef1 = V3.Ooo0000o_2(
                    rootQualifier,
                    DataUiRepositoryImpl::class,
                    null,
                    definition1,
                    kind,
                    emptyList()
                )
                val repoProvider = X3.oO0O00_2(beanDef1)
                module.Ooo0000o(repoProvider)
                if (createdAtStart) {
                    module.OoO0o(repoProvider)
                }
                val binding = V3.oO0O00_2(module, repoProvider)
                // Also makes the singleton resolvable as DataUiRepository, sharing one instance
                // with DataUiRepositoryImpl.
                e4.Ooo0000o_2.Ooo0000o(binding, DataUiRepository::class)
                val definition2 = DataRepositorySingleDefinition()
                val beanDef2 = V3.Ooo0000o_2(
                    rootQualifier,
                    DataRepositoryImpl::class,
                    null,
                    definition2,
                    kind,
                    emptyList()
                )
                val impl = X3.oO0O00_2(beanDef2)
                module.Ooo0000o(impl)
                if (createdAtStart) {
                    module.OoO0o(impl)
                }
                val binding2 = V3.oO0O00_2(module, impl)
                // DataRepository requests get the same DataRepositoryImpl singleton.
                e4.Ooo0000o_2.Ooo0000o(binding2, DataRepository::class)
                Unit
            }
            else -> {
                // For any other arg, p1 must be an AdCallback. The only effect is signalling that
                // the splash ad is ready.
                val callback = p1 as AdCallback
                callback.onAdSplashReady()
                Unit
            }
        }
    }
}
