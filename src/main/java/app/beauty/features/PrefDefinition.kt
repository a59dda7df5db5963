package app.beauty.features

import app.config.impl.ExpandUiConfigImpl
import kotlin.jvm.functions.Function2
import app.reward.RewardFlagStore

/**
 * Builds the expand UI config on top of RewardFlagStore. The declared return type is Any, so it
 * never yields null.
 */
class PrefDefinition: Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any?> {
    override fun invoke(p1: d4.OoO0o_2, p2: a4.Ooo0000o_2): Any {
        // single
        val sharedPrefs = p1.Ooo0000o<RewardFlagStore>(null, null, RewardFlagStore::class)
        return ExpandUiConfigImpl(sharedPrefs)
    }
}
