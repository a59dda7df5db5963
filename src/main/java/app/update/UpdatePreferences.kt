package app.update

import android.content.SharedPreferences

object UpdatePreferences {
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Check this before assigning; reading an unset sharedPreferences throws.
     */
    val isInitialized: Boolean
        get() = ::sharedPreferences.isInitialized
}
