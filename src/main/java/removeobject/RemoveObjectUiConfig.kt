/*
 * Exposes one preference-backed UI count.
 */
package removeobject

import app.reward.RewardFlagStore
import com.elrino.beauty_full.common.removeobject.api.config.VslRemoveObjectUiConfig

class RemoveObjectUiConfig : VslRemoveObjectUiConfig {
    /**
     * Assign before reading the count; lateinit access throws otherwise.
     */
    lateinit var sharedPrefs: RewardFlagStore

    override val numberShowDialogServiceExpandError: Int get() {
        // Falls back to 3 when unset.
        return sharedPrefs.prefs.getInt("failed_times",3)
    }
}
