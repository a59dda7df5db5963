/*
 * Reads how many service-error dialogs to allow from the stored "failed_times" value, falling back
 * to 3 when it is unset.
 */
package app.config.impl

import app.reward.RewardFlagStore
import com.elrino.beauty_full.common.expand.api.config.VslExpandUiConfig

class ExpandUiConfigImpl(val sharedPref: RewardFlagStore) : VslExpandUiConfig {

       override val numberShowDialogServiceError: Int get() {
        return sharedPref.prefs.getInt("failed_times", 3)
    }
}
