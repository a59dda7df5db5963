package rate

import app.prefs.rate.RatePrefs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The rate feature's remote keys that the splash copies into the rate preferences, and access to
 * those preferences.
 */
object RateKeys {

    /** Lowest star count that goes on to the store review; lower ones open the feedback screen. */
    object Key1 : RatePrefs.RateKey.LongRateKey("star_vote_on_store")

    /** Whether Home offers the rate dialog on back press. */
    object Key2 : RatePrefs.RateKey.BooleanRateKey("show_rate")

    fun getRatePrefs(): RateKeyPrefs = RateKeyPrefs

    /**
     * The rate preferences, with the copy of one remote value taking the remote config first.
     */
    object RateKeyPrefs {
        fun saveValue(remoteConfig: FirebaseRemoteConfig, key: RatePrefs.RateKey) {
            with(RatePrefs.getInstance()) { remoteConfig.saveValue(key) }
        }
    }
}
