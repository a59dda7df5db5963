package app.prefs.remote

abstract class RemoteKey(open val key: String) {
    open class StringKey(remoteKey: String) : RemoteKey(remoteKey) {
        val default = ""
    }

    open class BooleanKey(remoteKey: String, val defaultValue: Boolean) : RemoteKey(remoteKey)

    class FloatKey protected constructor() : RemoteKey(null!!)
    open class LongKey(remoteKey: String) : RemoteKey(remoteKey) {
        var defaultValue = 0L
    }

    class StringListKey protected constructor() : RemoteKey(null!!) {
        override val key: String get() = null!!
    }

    /**
     * Every ObjectKey falls back to AdLayoutType.LAYOUT_1, whatever T is. RemotePrefs stores its
     * layoutId when the remote read fails.
     */
    open class ObjectKey<out T : Any>(remoteKey: String) : RemoteKey(remoteKey) {
        var defaultValue = AdLayoutType.LAYOUT_1
    }
}
