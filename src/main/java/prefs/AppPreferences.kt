/*
 * Keeps one SharedPreferences reference behind a lazily created singleton.
 */
package prefs

import android.content.SharedPreferences

class AppPreferences {
    lateinit var preferences: SharedPreferences

    companion object InstanceHolder {
        @JvmField
        @Volatile
        var instance: AppPreferences? = null

        /**
         * The volatile read skips locking once set, and the second check inside synchronized stops
         * two threads from each creating an instance.
         */
        fun getInstance(): AppPreferences =
            instance ?: synchronized(this) {
                instance ?: AppPreferences().also { instance = it }
            }
    }
}
