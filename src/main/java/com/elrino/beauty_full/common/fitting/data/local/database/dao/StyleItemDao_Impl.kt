/*
 * Implements StyleItemDao on a RoomDatabase by mapping StyleItemEntity objects to and from the six
 * columns of style_items. Each write runs through CoroutinesRoom.execute inside a transaction, so
 * a failing insert or delete leaves the table unchanged. Reads map cursor columns to entities by
 * name, either re-run by a Flow whenever style_items is invalidated or run once as a suspend call.
 * The insertion adapter and the clearing statement are built once in init and reused, while the
 * id-list delete compiles a new statement on each call because its placeholder count follows the
 * list size.
 */
package com.elrino.beauty_full.common.fitting.data.local.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.elrino.beauty_full.common.fitting.data.local.database.entity.StyleItemEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class StyleItemDao_Impl(
  __db: RoomDatabase,
) : StyleItemDao {
  private val __db: RoomDatabase

  /**
   * Reused by every insertStyleItems call; it binds each entity's fields into the INSERT OR
   * REPLACE statement below.
   */
  private val __insertionAdapterOfStyleItemEntity: EntityInsertionAdapter<StyleItemEntity>

  /**
   * Compiled clear statement shared across calls, so each user must acquire it and then release
   * it.
   */
  private val __preparedStmtOfClearStyleItems: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfStyleItemEntity = object : EntityInsertionAdapter<StyleItemEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `style_items` (`id`,`name`,`thumbnailUrl`,`categoryId`,`categoryName`,`clothType`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: StyleItemEntity) {
        // Parameter indexes 1 to 6 must follow the column order in createQuery.
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.thumbnailUrl)
        statement.bindString(4, entity.categoryId)
        statement.bindString(5, entity.categoryName)
        statement.bindString(6, entity.clothType)
      }
    }
    this.__preparedStmtOfClearStyleItems = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM style_items"
    }
  }

  public override suspend fun insertStyleItems(styleItems: List<StyleItemEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row of this call.
      __db.beginTransaction()
      try {
        __insertionAdapterOfStyleItemEntity.insert(styleItems)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun clearStyleItems(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // Released in the outer finally, so the shared statement is returned even when the delete or
      // the transaction fails.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClearStyleItems.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfClearStyleItems.release(_stmt)
      }
    }
  })

  public override suspend fun deleteStyleItemWithId(ids: List<Long>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stringBuilder: StringBuilder = StringBuilder()
      // For ids [3, 9] this builds DELETE FROM style_items WHERE id IN (?,?) and binds 3 at index
      // 1 and 9 at index 2.
      _stringBuilder.append("DELETE FROM style_items WHERE id IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(_stringBuilder, _inputSize)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
      var _argIndex: Int = 1
      for (_item: Long in ids) {
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
      // Binding happens before the transaction starts; only executing the delete runs inside it.
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override fun getAllStyleItems(): Flow<List<StyleItemEntity>> {
    val _sql: String = "SELECT * FROM style_items"
    // Acquired once and reused on every re-query of the Flow, so it is released in finalize rather
    // than after each call.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // false means no transaction; an invalidation of style_items makes the Flow run call again and
    // emit a new list.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("style_items"), object :
        Callable<List<StyleItemEntity>> {
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<StyleItemEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are found by name, so a missing column throws instead of reading the wrong
          // field.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_cursor,
              "thumbnailUrl")
          val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
          val _cursorIndexOfCategoryName: Int = getColumnIndexOrThrow(_cursor,
              "categoryName")
          val _cursorIndexOfClothType: Int = getColumnIndexOrThrow(_cursor, "clothType")
          val _result: MutableList<StyleItemEntity> =
              ArrayList<StyleItemEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: StyleItemEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpThumbnailUrl: String
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl)
            val _tmpCategoryId: String
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
            val _tmpCategoryName: String
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName)
            val _tmpClothType: String
            _tmpClothType = _cursor.getString(_cursorIndexOfClothType)
            // The arguments are positional, so they must stay in this order: id, name,
            // thumbnailUrl, categoryId, categoryName, clothType.
            _item =
                StyleItemEntity(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpCategoryId,_tmpCategoryName,_tmpClothType)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closed on every run, even when mapping throws, because each emission opens a new
          // cursor.
          _cursor.close()
        }
      }
    })
  }

  public override suspend fun getEntities(): List<StyleItemEntity> {
    val _sql: String = "SELECT * FROM style_items"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Lets cancellation of the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<StyleItemEntity>> {
      public override fun call(): List<StyleItemEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_cursor,
              "thumbnailUrl")
          val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
          val _cursorIndexOfCategoryName: Int = getColumnIndexOrThrow(_cursor,
              "categoryName")
          val _cursorIndexOfClothType: Int = getColumnIndexOrThrow(_cursor, "clothType")
          val _result: MutableList<StyleItemEntity> =
              ArrayList<StyleItemEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: StyleItemEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpThumbnailUrl: String
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl)
            val _tmpCategoryId: String
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
            val _tmpCategoryName: String
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName)
            val _tmpClothType: String
            _tmpClothType = _cursor.getString(_cursorIndexOfClothType)
            _item =
                StyleItemEntity(_tmpId,_tmpName,_tmpThumbnailUrl,_tmpCategoryId,_tmpCategoryName,_tmpClothType)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Unlike the Flow query, this statement serves one call, so it is released as soon as
          // the cursor is closed.
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Empty because every column maps straight to a Long or a String.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
