/*
 * Creates a DataStoreDelegate with no migrations, running its store on a scope built from the
 * default dispatcher and a supervisor job.
 */
package datastore

import coroutines.SupervisorJob
import coroutines.createScope
import app.datastore.FunctionCorruptionHandler
import dispatchers.DispatcherProvider
import prefs.Preferences

object DataStoreFactory {

    @JvmStatic
    fun createDataStore(
        name: String,
        corruptionHandler: FunctionCorruptionHandler<Preferences>?,
    ): DataStoreDelegate {
        // Each call gets its own SupervisorJob, so every delegate has a separate scope, and a
        // failing child does not cancel its siblings.
        val supervisorJob = SupervisorJob()

        val fixedScope = createScope(
            DispatcherProvider.Default + supervisorJob
        )

        return DataStoreDelegate(
            name = name,
            corruptionHandler = corruptionHandler,
            produceMigrations = EmptyMigrations,
            scope = fixedScope
        )
    }
}
