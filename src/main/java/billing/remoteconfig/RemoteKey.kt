/*
 * Defines the key kinds that RemoteConfigStore dispatches on, each naming its preference and
 * remote entry. BooleanKey fixes its name and defaults to true; StringKey takes both from its
 * constructor.
 */
package billing.remoteconfig

abstract class RemoteKey(open val remoteKey: String) {

    open class BooleanKey : RemoteKey("enable_ai_library") {
        val defaultValue = true
    }

    open class StringKey(remoteKey: String, val defaultValue: String) : RemoteKey(remoteKey)

    class FloatKey protected constructor() : RemoteKey("")

    class LongKey protected constructor() : RemoteKey("")

    class ObjectKey<T> protected constructor() : RemoteKey("")

    class StringListKey protected constructor() : RemoteKey("") {
        override val remoteKey: Nothing
            get() = throw NullPointerException()
    }
}
