/*
 * Holds the update counter's SharedPreferences; prefs reads null while it is unset, and assigning
 * null to it leaves the current store in place.
 */
package app.update

import android.content.SharedPreferences

object UpdatePreferences {
    lateinit var sharedPreferences: SharedPreferences

    val isInitialized: Boolean
        get() = ::sharedPreferences.isInitialized

    /** [sharedPreferences], or null while it is unset. */
    var prefs: SharedPreferences?
        get() = if (isInitialized) sharedPreferences else null
        set(value) {
            if (value != null) sharedPreferences = value
        }
}
