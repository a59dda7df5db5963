/*
 * Supplies the SharedPreferences held by the Koin-registered PrefStore. It throws
 * IllegalStateException when Koin has not been started.
 */
package app.actions

import android.content.SharedPreferences
import org.koin.core.context.GlobalContext
import app.reward.RewardFlagStore as PrefStore

class SharedPrefsFactory : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        (GlobalContext.getOrNull()
            ?: error("KoinApplication has not been started")).get<PrefStore>().prefs
}
