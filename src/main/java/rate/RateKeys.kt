package rate

import app.prefs.rate.RatePrefs
import com.elrino.facemagic.R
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

    /** The feedback screen's suggestion tags, comma-separated (RatePrefs.Key.TAGS). */
    object Key3 : RatePrefs.RateKey.IntRateKey("feedback_tags", R.string.feedback_tags_default)

    /** Whether Settings offers the rate dialog. Nothing reads it yet. */
    object Key4 : RatePrefs.RateKey.BooleanRateKey("show_rate_in_settings")

    /** Whether a high rating goes on to the in-app review. Nothing reads it yet. */
    object Key5 : RatePrefs.RateKey.BooleanRateKey("show_in_app_review")

    /** Whether a low rating opens the feedback screen. Nothing reads it yet. */
    object Key6 : RatePrefs.RateKey.BooleanRateKey("show_feedback")

    /** How many times the rate dialog may be offered. Nothing reads it yet. */
    object Key7 : RatePrefs.RateKey.LongRateKey("rate_times_show")

    /** Sessions between two offers of the rate dialog. Nothing reads it yet. */
    object Key8 : RatePrefs.RateKey.LongRateKey("rate_show_interval")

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
