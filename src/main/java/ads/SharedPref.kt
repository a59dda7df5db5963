package ads

import android.content.Context
import com.elrino.facemagic.App

/**
 * The ad module's own preferences: the remote switch that allows rewarded ads to be preloaded.
 */
object SharedPref {
    const val KEY_REMOTE_SHOW_AD_REWARD = "KEY_REMOTE_SHOW_AD_REWARD"

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        App.getAppContext().getSharedPreferences("ads_shared_pref", Context.MODE_PRIVATE).getBoolean(key, defaultValue)
}
