/*
 * Copies values from a FirebaseRemoteConfig into a private preferences file and reads string
 * values back with a fallback default. The application field must be set before either extension
 * method is called, because both open the same "vsl_billing_remote_config" file through it. A
 * value written by saveRemoteValue is read back by readStringValue under the same remoteKey name.
 */
package billing.remoteconfig

import android.content.Context
import com.elrino.facemagic.App
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

abstract class RemoteConfigStore {
    lateinit var application: App

    // Copies the remote value of the key into local preferences, using the key's fallback when reading fails
    fun FirebaseRemoteConfig.saveRemoteValue(keyType: RemoteKey) {
        // If getString throws, isValid stays true and the copy still goes ahead; only a
        // successfully read empty string skips the key.
        val isValid = runCatching { getString(keyType.remoteKey).isNotEmpty() }.getOrDefault(true)
        if (!isValid) return

        val shared = application.getSharedPreferences("vsl_billing_remote_config", Context.MODE_PRIVATE).edit()
        keyType.let { rKey ->
            val remoteKey = rKey.remoteKey
            // FloatKey and LongKey fall back to zero rather than a per-key default. ObjectKey and
            // StringListKey turn any read failure into a NullPointerException, which leaves before
            // apply, so nothing is written.
            when (rKey) {
                is RemoteKey.BooleanKey -> shared.putBoolean(remoteKey, runCatching { getBoolean(remoteKey) }.getOrDefault(rKey.defaultValue))
                is RemoteKey.FloatKey -> shared.putFloat(remoteKey, runCatching { getDouble(remoteKey) }.getOrDefault(0.0).toFloat())
                is RemoteKey.LongKey -> shared.putLong(remoteKey, runCatching { getLong(remoteKey) }.getOrDefault(0L))
                is RemoteKey.ObjectKey<*> -> shared.putString(remoteKey, runCatching { getString(remoteKey) }.getOrElse { throw NullPointerException() })
                is RemoteKey.StringKey -> shared.putString(remoteKey, runCatching { getString(remoteKey) }.getOrDefault(rKey.defaultValue))
                is RemoteKey.StringListKey -> shared.putString(remoteKey, runCatching { getString(remoteKey) }.getOrElse { throw NullPointerException() })
                else -> {}
            }
        }
        // The edits are written asynchronously, so a read made right after may still see the old
        // value.
        shared.apply()
    }

    // Falls back to the default when the stored value is missing or blank
    fun RemoteKey.StringKey.readStringValue(): String {
        val sharedPref = application.getSharedPreferences("vsl_billing_remote_config", Context.MODE_PRIVATE)
        // A stored value of " " or an absent key both yield defaultValue.
        return sharedPref.getString(remoteKey, defaultValue).takeIf { it.isNullOrBlank().not() } ?: defaultValue
    }
}
