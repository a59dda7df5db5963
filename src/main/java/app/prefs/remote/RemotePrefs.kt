/*
 * Mirrors Firebase Remote Config entries into a SharedPreferences file whose name each subclass
 * supplies, then reads them back by RemoteKey type. saveValue works like RatePrefs.saveValue, and
 * the getters turn a missing stored value into the key's fallback. application must be set before
 * saveValue or any getter runs, because preferences resolves the file through it on each access.
 */
package app.prefs.remote

import android.content.Context
import android.content.SharedPreferences
import android.util.LruCache
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.elrino.facemagic.App

abstract class RemotePrefs {
    private val cachedValues = LruCache<Any, Any>(Int.MAX_VALUE)

    val preferences: SharedPreferences get() = application.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    abstract val prefsName: String

    lateinit var application: App

    fun FirebaseRemoteConfig.saveValue(keyType: RemoteKey) {
        // Skip keys with an empty remote value; a failing lookup still goes on to save
        val isSuccess = runCatching { getString(keyType.key).isNotEmpty() }.getOrElse { true }
        if (!isSuccess) return
        with(preferences.edit()) {
            with(keyType.key) {
                // RemoteKey is not sealed, so a key that matches no branch falls to else and is
                // not written, though apply still runs. A subclass of StringKey or of another open
                // key type takes its parent's branch.
                when (keyType) {
                    is RemoteKey.BooleanKey -> putBoolean(
                        /* key = */ this,
                        /* value = */ runCatching { this@saveValue.getBoolean(this) }.getOrElse { keyType.defaultValue })
                    is RemoteKey.StringKey -> putString(
                        /* key = */ this,
                        /* value = */ runCatching { this@saveValue.getString(this) }.getOrElse { keyType.default })
                    is RemoteKey.FloatKey -> putFloat(
                        /* key = */ this,
                        /* value = */ runCatching { this@saveValue.getDouble(this) }.getOrElse { 0.0 }.toFloat())
                    is RemoteKey.LongKey -> putLong(
                        /* key = */ this,
                        /* value = */ runCatching { this@saveValue.getLong(this) }.getOrElse { keyType.defaultValue })
                    is RemoteKey.StringListKey ->
                        putString(
                            /* key = */ this,
                            /* value = */ runCatching { this@saveValue.getString(this) }.getOrElse { emptyList<String>().joinToString(",") })
                    is RemoteKey.ObjectKey<*> ->
                        putString(
                            /* key = */ this,
                            /* value = */ runCatching { this@saveValue.getString(this) }.getOrElse { keyType.defaultValue.layoutId })
                    else -> Unit
                }
            }
            apply()
        }
    }

    /**
     * Returns defaultValue only when the key was never stored; a stored false stays false.
     */
    fun RemoteKey.BooleanKey.getBoolean() = preferences.getBoolean(key, defaultValue)

    /**
     * A missing, empty or blank stored string all give default. For example, a stored "  " returns
     * "".
     */
    fun RemoteKey.StringKey.getString() = preferences.getString(key, default)
        ?.takeIf { it.isNotBlank() } ?: default

    /** The stored value of [key] (the forms the subclasses' callers use). */
    fun getBoolean2(key: RemoteKey.BooleanKey): Boolean = key.getBoolean()

    /**
     * The extension getBoolean compiles to the same JVM signature as this member, with the key as
     * its one parameter, so the member is renamed for Java callers.
     */
    @JvmName("getBooleanValue")
    fun getBoolean(key: RemoteKey.BooleanKey): Boolean = key.getBoolean()

    fun isEnabled(key: RemoteKey.BooleanKey): Boolean = key.getBoolean()

    fun getString2(key: RemoteKey.StringKey): String = key.getString()

    @JvmName("getStringValue")
    fun getString(key: RemoteKey.StringKey): String = key.getString()
}
