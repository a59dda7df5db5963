/*
 * Reads the enhance error-dialog threshold from the flag store's "failed_times" entry, defaulting
 * to 3.
 */
package app.enhance3

import app.reward.RewardFlagStore
import com.elrino.beauty_full.common.enhance.api.config.VslEnhanceUiConfig

class EnhanceUiConfig(
    val sharedPref: RewardFlagStore,
) : VslEnhanceUiConfig {

    override val numberShowDialogServiceEnhanceError: Int
        get() = sharedPref.prefs.getInt("failed_times", 3)
}
