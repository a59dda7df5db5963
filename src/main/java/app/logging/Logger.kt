/*
 * Fans log calls out to Tree instances. The companion is itself a Tree, and each of its methods
 * loops over the volatile trees array and forwards the call. Nothing is logged while the array is
 * empty.
 */
package app.logging

class Logger {

    abstract class Tree {

        val explicitTag = ThreadLocal<String?>()

        abstract fun logDebug(message: String?, vararg args: Any?)

        abstract fun logWarn(message: String?, vararg args: Any?)

        abstract fun logError(t: Throwable?)
    }

    companion object : Tree() {
        private val forest = ArrayList<Tree>()

        /**
         * Each loop reads the array once at its start, so a reassignment takes effect from the
         * next call.
         */
        @Volatile
        var trees: Array<Tree> = emptyArray()

        override fun logWarn(message: String?, vararg args: Any?) {
            for (tree in trees) {
                tree.logWarn(message, *args)
            }
        }

        override fun logError(t: Throwable?) {
            for (tree in trees) {
                tree.logError(t)
            }
        }

        override fun logDebug(message: String?, vararg args: Any?) {
            for (tree in trees) {
                // Each tree receives its own copy of the arguments.
                tree.logDebug(message, *args.clone())
            }
        }

        /**
         * Sets the tag only for the calling thread, on each tree present at the time of the call.
         */
        fun setTag(tag: String) {
            for (tree in trees) {
                tree.explicitTag.set(tag)
            }
        }

        /** A debug message (the form the ad code calls). */
        @JvmStatic
        fun log(message: String?) = logDebug(message)
    }
}
