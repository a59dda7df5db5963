/*
 * Lazily builds a single PreferencesStore per delegate and caches it for later calls. The store is
 * created from the delegate's corruption handler, scope and migrations, plus a file producer that
 * receives this delegate.
 */
package datastore

import android.content.Context
import coroutines.CoroutineScope
import app.datastore.FunctionCorruptionHandler
import migration.DataMigration
import prefs.Preferences
import prefs.PreferencesStore
import prefs.PreferencesStoreFactory
import reflect.Property

class DataStoreDelegate(
    @JvmField val name: String,
    @JvmField val corruptionHandler: FunctionCorruptionHandler<Preferences>?,
    @JvmField val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    @JvmField val scope: CoroutineScope
) {
    @Volatile
    @JvmField
    var cachedDataStore: PreferencesStore? = null
    @JvmField
    val lock = Any()

    fun getValue(thisRef: Context, property: Property): PreferencesStore {
        // This is double-checked locking: the volatile read is the fast path, and the recheck
        // under lock ensures that concurrent first callers create only one store.
        return cachedDataStore ?: synchronized(lock) {
            if (cachedDataStore == null) {
                // The application context, not the caller's, is passed to the migrations and the
                // file producer.
                val applicationContext = thisRef.applicationContext

                cachedDataStore = PreferencesStoreFactory.create(
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope,
                    DataStoreFileProducer(applicationContext, this)
                )
            }
            cachedDataStore!!
        }
    }
}
