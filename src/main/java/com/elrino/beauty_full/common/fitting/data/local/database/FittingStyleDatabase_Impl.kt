/*
 * Room database for the single style_items table. createOpenHelper wraps a delegate that creates,
 * drops, validates and opens the schema, and onOpen starts the invalidation tracker before the
 * registered callbacks run. The tracker watches only style_items, and the DAO is built lazily on
 * its first request. clearAllTables deletes every row in a transaction, then checkpoints the log
 * and compacts the file.
 */
package com.elrino.beauty_full.common.fitting.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import com.elrino.beauty_full.common.fitting.data.local.database.dao.StyleItemDao
import com.elrino.beauty_full.common.fitting.data.local.database.dao.StyleItemDao_Impl
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.migration.AutoMigrationSpec
import androidx.room.util.TableInfo

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
class FittingStyleDatabase_Impl : FittingStyleDatabase() {
  /**
   * Kotlin's default lazy mode is synchronized, so concurrent first calls to styleItemDao() share
   * one StyleItemDao_Impl.
   */
  private val _styleItemDao: Lazy<StyleItemDao> = lazy {
    StyleItemDao_Impl(this)
  }


  /**
   * The helper gets its name and context from the config, and the config's factory chooses the
   * underlying SQLite implementation.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema version 1, followed by the identity hash and the legacy identity hash
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Every column is NOT NULL, and AUTOINCREMENT keeps the ids of deleted rows from being
        // reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `style_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `clothType` TEXT NOT NULL)")
        // The same thumbnail may appear under different categories, but a second row with an
        // identical (thumbnailUrl, categoryName) pair violates this unique index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_style_items_thumbnailUrl_categoryName` ON `style_items` (`thumbnailUrl`, `categoryName`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row id makes OR REPLACE overwrite the single hash row rather than add another.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c29d7b3fc5b18b696cd57bc2b806eac9')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Only style_items is dropped, and callbacks then learn that the data was destroyed.
        db.execSQL("DROP TABLE IF EXISTS `style_items`")
        // mCallbacks is null when no callbacks were registered, so each loop is guarded.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Assigned before the tracker and callbacks run, so both work against this open
        // connection.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes FTS content sync triggers before migrating, although this schema declares no FTS
        // table.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsStyleItems: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        // The fourth Column argument is the primary-key position: 1 for id and 0 for every column
        // outside the key.
        _columnsStyleItems.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStyleItems.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStyleItems.put("thumbnailUrl", TableInfo.Column("thumbnailUrl", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStyleItems.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStyleItems.put("categoryName", TableInfo.Column("categoryName", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStyleItems.put("clothType", TableInfo.Column("clothType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStyleItems: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStyleItems: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // The index must be unique and cover the two columns in this order, both ascending, or
        // validation fails.
        _indicesStyleItems.add(TableInfo.Index("index_style_items_thumbnailUrl_categoryName", true,
            listOf("thumbnailUrl", "categoryName"), listOf("ASC", "ASC")))
        val _infoStyleItems: TableInfo = TableInfo("style_items", _columnsStyleItems,
            _foreignKeysStyleItems, _indicesStyleItems)
        val _existingStyleItems: TableInfo = TableInfo.read(db, "style_items")
        // Any difference in columns, types, nullability, keys or indices fails validation, and the
        // message carries both layouts for diagnosis.
        if (!_infoStyleItems.equals(_existingStyleItems)) {
          return RoomOpenHelper.ValidationResult(false,
              "style_items(com.elrino.beauty_full.common.fitting.data.local.database.entity.StyleItemEntity).\n Expected:\n" +
                  _infoStyleItems + "\n Found:\n" + _existingStyleItems)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "c29d7b3fc5b18b696cd57bc2b806eac9", "2df4e0d83a5af8d6f7fec2873e29bc39")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // There are no shadow tables or views, so only changes to style_items are reported to
    // observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "style_items")
  }

  public override fun clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `style_items`")
      super.setTransactionSuccessful()
    } finally {
      // Runs in finally, so a failed DELETE is rolled back rather than left in an open
      // transaction.
      super.endTransaction()
      // A full checkpoint moves write-ahead log pages into the main file before compaction, and
      // the result cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // Converters are listed per DAO class; StyleItemDao_Impl reports its own.
    _typeConvertersMap.put(StyleItemDao::class.java, StyleItemDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // There are no auto-migration specs, so an empty set is returned.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // There are no auto-migrations, so any version change depends on migrations supplied
    // elsewhere.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The DAO is created on the first call and returned on every later one.
   */
  public override fun styleItemDao(): StyleItemDao = _styleItemDao.value
}
