/*
 * Writes two reward flags as booleans into the preferences of a RewardFlagStore held lazily. The
 * high flag goes through a direct preferences edit, and the normal flag goes through
 * BooleanPrefsWriter.
 */
package app.di.providers

import androidx.core.content.edit
import app.prefs.BooleanPrefsWriter
import app.reward.RewardFlagStore

/**
 * Stores both reward flags in the preferences of the injected [RewardFlagStore].
 */
internal class PreferenceWriter(private val prefsHolder: Lazy<*>) : (Boolean, Boolean) -> Unit {
    override fun invoke(high: Boolean, normal: Boolean) {
        val preferences = (prefsHolder.value as RewardFlagStore).prefs
        preferences.edit { putBoolean("PRE_SHOW_REWARD_FITTING_GEN_RESULT_HIGH", high) }
        BooleanPrefsWriter.putBoolean((prefsHolder.value as RewardFlagStore).prefs, "sharePref", "PRE_SHOW_REWARD_FITTING_GEN_RESULT", normal)
    }
}
