/*
 * Builds framework SQLite open helpers from a database configuration, rewriting it so the file
 * lands in the no-backup directory. create validates the incoming configuration, then rebuilds one
 * with the factory's own context and useNoBackupDirectory set to true before constructing the
 * helper.
 */
package app.work

import android.content.Context
import sqlite.SupportSQLiteOpenHelper
import sqliteframework.FrameworkSQLiteOpenHelper

/**
 * An OpenHelperFactory that keeps the database in the no backup directory.
 */
class NoBackupOpenHelperFactory(val context: Context) : SupportSQLiteOpenHelper.Factory {
    override fun create(builder: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Both the callback and a non-empty name are required; either missing throws
        // IllegalArgumentException before any helper is created.
        if (builder.callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        if (builder.name.isNullOrEmpty()) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no backup directory."
            )
        }
        val configuration = SupportSQLiteOpenHelper.Configuration(
            context,
            /* name= */ builder.name,
            /* callback= */ builder.callback!!,
            /* useNoBackupDirectory= */ true)
        return FrameworkSQLiteOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory
        )
    }
}
