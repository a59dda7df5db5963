package app.photopicker.ads

import android.content.Context
import android.content.SharedPreferences

/**
 * The picker's own preferences (permission request flags), one instance per process.
 */
class AppPreferences(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("preferencesManager", Context.MODE_PRIVATE)

    companion object {
        var instance: AppPreferences? = null
    }
}
