package app.ads

import android.content.SharedPreferences
import ads.nativelfo.callback.NativeLfoCallback

/**
 * What the remote-config sync needs from the ad layer: the preferences the reward flags are
 * written into, and the LFO ad callback told of the reward load flags.
 */
class AdSetup(val appPrefs: AppPrefs, val nativeLfo: NativeLfoCallback) {
    class AppPrefs(val preferences: SharedPreferences)
}
