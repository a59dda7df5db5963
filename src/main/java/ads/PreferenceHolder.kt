package ads

import app.reward.RewardFlagStore

/** Holds the preference store. */
class PreferenceHolder(val pref: RewardFlagStore)
