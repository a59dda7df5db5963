/*
 * Holds one lazily created AppPrefs per process, handed out by getInstance.
 */
package app.prefs2

import android.content.SharedPreferences

class AppPrefs {
    private lateinit var preferences: SharedPreferences

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: AppPrefs? = null

        fun getInstance(): AppPrefs {
            return synchronized(this) {
                // The lock makes concurrent first calls share one instance.
                INSTANCE ?: AppPrefs().also { INSTANCE = it }
            }
        }
    }

}
