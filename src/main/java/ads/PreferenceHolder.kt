package ads

import app.reward.RewardFlagStore

/** Holds the preference store. */
class PreferenceHolder(val pref: RewardFlagStore) {
    /** The store's preferences. */
    val prefs get() = pref.prefs
}
