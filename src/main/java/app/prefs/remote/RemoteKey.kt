/*
 * Describes Remote Config entries by name and fallback. RemotePrefs.saveValue stores each subtype
 * with its own put call and uses the fallback when the remote lookup fails.
 */
package app.prefs.remote

abstract class RemoteKey(open val key: String) {
    open class StringKey(key: String) : RemoteKey(key) {
        /**
         * StringKey.getString also returns this empty default when the stored value is missing or
         * blank.
         */
        val default = ""
    }

    open class BooleanKey(key: String, val defaultValue: Boolean) : RemoteKey(key)

    class FloatKey protected constructor() : RemoteKey(null!!)
    open class LongKey(remoteKey: String) : RemoteKey(remoteKey) {
        var defaultValue = 0L
    }

    class StringListKey protected constructor() : RemoteKey(null!!) {
        override val key: String get() = null!!
    }

    open class ObjectKey<out T : Any>(remoteKey: String) : RemoteKey(remoteKey) {
        var defaultValue = AdLayoutType.LAYOUT_1

        /** A key with its own fallback layout (the named form of the template-3 keys). */
        constructor(key: String, defaultValue: AdLayoutType) : this(key) {
            this.defaultValue = defaultValue
        }
    }
}
