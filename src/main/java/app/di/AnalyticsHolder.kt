package app.di

import app.data.repository.BeautyStyleStore
import app.data.repository.DataRepository
import app.data.repository.RemoteConfigSetup
import app.data.ui.DataUiRepository
import app.data.ui.DataUiRepositoryImpl
import app.helper.EmptyPlaceholder
import org.koin.dsl.lazyModule

/**
 * The data layer: the repository behind the style and language lists (with its placeholder mapper),
 * its style store, and the remote-config copier the splash screen runs.
 */
object AnalyticsHolder {
    val module = lazyModule {
        single<EmptyPlaceholder>(definition = EmptySingleDefinition)
        single<DataRepository>(definition = SingleDefinition)
        single<BeautyStyleStore> { ConfigSingleDefinition()(this, it) }
        single<RemoteConfigSetup> { ServiceProviderFactory()(this, it) as RemoteConfigSetup }
        single<DataUiRepository> { DataUiRepositoryImpl() }
    }
}
