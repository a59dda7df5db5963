/*
 * Room database whose only DAO is the style item DAO, shared through one cached instance per
 * process. getInstance returns the cached instance when it is set; otherwise it builds one from
 * the application context under the companion's lock and caches it.
 */
package com.elrino.beauty_full.common.fitting.data.local.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.elrino.beauty_full.common.fitting.data.local.database.dao.StyleItemDao

abstract class FittingStyleDatabase : RoomDatabase() {

    abstract fun styleItemDao(): StyleItemDao

    companion object {
        /**
         * Volatile, so an instance stored by one thread is seen by later unlocked reads on other
         * threads.
         */
        @Volatile
        private var INSTANCE: FittingStyleDatabase? = null

        fun getInstance(context: Context): FittingStyleDatabase {
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    FittingStyleDatabase::class.java,
                    "fitting_style_database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
