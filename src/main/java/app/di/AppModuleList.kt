/*
 * Gathers the app's dependency modules from their holders into one list, including the lazily
 * built view-model module from ModuleHolder.
 */
package app.di

import app.beauty.features.BeautyModule

val modules = listOf(
    AnalyticsHolder.module,
    DefaultScopeHolder.scope,
    MainDispatcherHolder.dispatcher,
    IoScopeHolder.dispatcher,
    AppModules.appModule,
    ModuleHolder.instance,
    RepositoryModule.repositoryModule,
    BeautyModule.module,
)
