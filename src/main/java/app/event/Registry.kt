/*
 * Keeps one process-wide Registry holding an untyped item list, created lazily while holding a
 * lock.
 */
package app.event

class Registry {
    val items: ArrayList<Any>

    init {
        items = ArrayList()
    }


    companion object InstanceHolder {
        @Volatile
        private var instance: Registry? = null

        fun getInstance(): Registry {
            return synchronized(this) {
                synchronized(this) {
                    instance ?: Registry().also { instance = it }
                }
            }
        }
    }
}
