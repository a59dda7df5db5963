/*
 * Returns a new empty migration list for any context, so the delegate passes no migrations.
 */
package datastore

import android.content.Context
import migration.DataMigration
import prefs.Preferences

object EmptyMigrations : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(context: Context): List<DataMigration<Preferences>> {
        return emptyList()
    }
}
