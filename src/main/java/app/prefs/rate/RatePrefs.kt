/*
 * Copies Firebase Remote Config values into the private "elrino_rate_prefs" file, picking the
 * SharedPreferences put call from the RateKey subtype passed to saveValue. saveValue is an
 * extension on FirebaseRemoteConfig, so callers need a remote config in scope. It writes through
 * preferences, which reads application on every access, so application must be set on the shared
 * instance from getInstance before any save. Key and Keys hand out keys declared in rate.RateKeys.
 */
package app.prefs.rate

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import model3.TextSource
import com.elrino.facemagic.App
import rate.RateKeys

abstract class RatePrefs {
    /**
     * Every access fetches the fixed "elrino_rate_prefs" file. application must be set before the
     * first read.
     */
    val preferences: SharedPreferences
        get() =
            application.getSharedPreferences("elrino_rate_prefs", Context.MODE_PRIVATE)

    lateinit var application: App

    /**
     * Does one probe read, then one edit holding a single put, then one apply. For example, a
     * remote value of "" makes isSuccess false and nothing is written. A getString that throws
     * gives true, so the branch below still runs and falls back per type: keyType.defaultValue for
     * booleans and longs, and 0.0 for floats.
     */
    fun FirebaseRemoteConfig.saveValue(keyType: RateKey) {
        // Skip keys with an empty remote value; a failing lookup still goes on to save
        val isSuccess = runCatching { getString(keyType.key).isNotEmpty() }.getOrElse { true }
        if (!isSuccess) return
        with(preferences.edit()) {
            // Inside this block, this is the key string, so each put uses keyType.key and the
            // remote config is reached as this@saveValue.
            with(keyType.key) {
                when (keyType) {
                    is RateKey.BooleanRateKey -> putBoolean(
                        /* key = */ this,
                        /* value = */ runCatching { this@saveValue.getBoolean(this) }.getOrElse { keyType.defaultValue })
                    is RateKey.StringRateKey -> putString(
                        /* key = */ this,
                        /* value = */ runCatching { this@saveValue.getString(this) }.getOrNull())
                    is RateKey.IntRateKey -> {
                        // Int keys are stored as strings, not ints. An empty or failing lookup
                        // puts nothing, so any value stored earlier stays.
                        runCatching { this@saveValue.getString(this).takeIf { it.isNotEmpty() } }
                            .getOrNull()
                            ?.let {
                                putString(
                                    /* key = */ this,
                                    /* value = */ it
                                )
                            }
                    }
                    is RateKey.FloatRateKey -> putFloat(
                        /* key = */ this,
                        /* value = */ runCatching { this@saveValue.getDouble(this) }.getOrElse { 0.0 }.toFloat())
                    is RateKey.LongRateKey -> putLong(
                        /* key = */ this,
                        /* value = */ runCatching { this@saveValue.getLong(this) }.getOrElse { keyType.defaultValue })
                    is RateKey.StringListRateKey ->
                        putString(
                            /* key = */ this,
                            /* value = */ runCatching { this@saveValue.getString(this) }.getOrElse { emptyList<String>().joinToString(",") })
                    is RateKey.ObjectRateKey<*> ->
                        putString(
                            /* key = */ this,
                            /* value = */ runCatching { this@saveValue.getString(this) }.apply {
                            this.getOrElse { throw NullPointerException() }
                        }.getOrNull()
                        )
                }
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background. It also runs when the Int branch put nothing.
            apply()
        }
    }

    sealed class RateKey(open val key: String) {
        abstract class StringRateKey protected constructor() : RateKey(null!!)
        abstract class IntRateKey(
            key: String, resId: Int
        ) : RateKey(key) {
            val defaultValue = TextSource.StringResource(resId)
        }

        abstract class BooleanRateKey(key: String) : RateKey(key) {
            /**
             * This value is saved when getBoolean on the remote config throws. It is a var, so a
             * key can set its own fallback.
             */
            var defaultValue = false
        }

        abstract class FloatRateKey protected constructor() : RateKey(null!!)
        abstract class LongRateKey(key: String) : RateKey(key) {
            var defaultValue = 0L
        }

        abstract class StringListRateKey protected constructor() : RateKey(null!!) {
            override val key: String
                get() = null!!
        }

        abstract class ObjectRateKey<out T : Any> protected constructor() : RateKey(null!!)
    }

    /** The feedback screen's tags key (rate.RateKeys.Key3). */
    object Key {
        val TAGS: RateKey.IntRateKey get() = RateKeys.Key3
    }

    /** Home's show-rate key (rate.RateKeys.Key2). */
    object Keys {
        val SHOW_RATE: RateKey.BooleanRateKey get() = RateKeys.Key2
    }

    companion object {
        /**
         * RatePrefs is abstract, so the single holder is an empty anonymous subclass created with
         * the companion.
         */
        private val instance = object : RatePrefs() {}

        /**
         * The one holder of the rate preferences; the App sets its application.
         */
        @JvmStatic
        fun getInstance(): RatePrefs = instance
    }
}
