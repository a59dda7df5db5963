package app.beauty.features

import kotlin.jvm.functions.Function2
import removeobject.RemoveObjectUiConfig
import app.reward.RewardFlagStore

class RemoveObjectConfigDefinition: Function2<d4.OoO0o_2, a4.Ooo0000o_2, Any?> {
    override fun invoke(p1: d4.OoO0o_2, p2: a4.Ooo0000o_2): Any {
        // single
        val sharedPrefs = p1.Ooo0000o<RewardFlagStore>(null, null, RewardFlagStore::class)
        val removeObjectUiConfig = RemoveObjectUiConfig()
        // The store is set before the object is returned, so no caller sees a RemoveObjectUiConfig
        // without one.
        removeObjectUiConfig.setSharedPrefs(sharedPrefs)
        return removeObjectUiConfig
    }
}
