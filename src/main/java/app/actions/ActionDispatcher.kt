/*
 * Runs one of several unrelated actions through a single two-argument function type, picked by the
 * id fixed at construction. Each branch casts its arguments to the types it expects, so a mismatch
 * throws ClassCastException.
 */
package app.actions

import app.analytics.StyleAnalytics
import androidx.appcompat.app.AppCompatActivity
import app.prefs.BooleanPrefsWriter
import app.reward.RewardFlagStore
import org.koin.core.context.GlobalContext
import com.elrino.beauty_full.internal.ui.activity.all_feature.AllFeatureActivity

class ActionDispatcher(private val id: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any = when (id) {
        0 -> {
            val activity = p1 as AppCompatActivity
            (p2 as String?)?.let { ImagePathStore.saveCurrentImage(it) }
            val configName = StyleAnalytics.sdkVersion
            StyleAnalytics.startTimeMillis = System.currentTimeMillis()
            AllFeatureActivity.launchWithAd(activity, 603979776, showAd = true)
            Unit
        }

        1 -> {
            val highShown = p1 as Boolean
            val normalShown = p2 as Boolean
            // Needs Koin to be started, because GlobalContext.get() throws otherwise; for example,
            // (true, false) stores HIGH=true and NORMAL=false.
            val appState = GlobalContext.get().get<RewardFlagStore>()
            BooleanPrefsWriter.putBoolean(appState.prefs, "sharePref", "PRE_SHOW_REWARD_HAIR_GEN_HIGH", highShown)
            BooleanPrefsWriter.putBoolean(appState.prefs, "sharePref", "PRE_SHOW_REWARD_HAIR_GEN_NORMAL", normalShown)
            Unit
        }

        // counts elements while folding a coroutine context
        else -> (p1 as Int) + 1
    }
}
