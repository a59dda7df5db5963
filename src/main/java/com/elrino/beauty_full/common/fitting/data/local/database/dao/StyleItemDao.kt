/*
 * Declares the Room queries on the style_items table: a live and a one-shot read of every row, a
 * bulk insert that replaces rows on conflict, and deletes of all rows or of rows whose id is in a
 * list.
 */
package com.elrino.beauty_full.common.fitting.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elrino.beauty_full.common.fitting.data.local.database.entity.StyleItemEntity
import kotlinx.coroutines.flow.Flow

/**
 * DAO for [StyleItemEntity]
 */
@Dao
public interface StyleItemDao {
    /**
     * Emits a fresh list whenever style_items changes; getEntities returns a single snapshot
     * instead.
     */
    @Query("SELECT * FROM style_items")
    public fun getAllStyleItems(): Flow<List<StyleItemEntity>>

    @Query("SELECT * FROM style_items")
    public suspend fun getEntities(): List<StyleItemEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertStyleItems(styleItems: List<StyleItemEntity>)

    @Query("DELETE FROM style_items")
    public suspend fun clearStyleItems()
    @Query("DELETE FROM style_items WHERE id IN (:ids)")
    public suspend fun deleteStyleItemWithId(ids: List<Long>)
}
