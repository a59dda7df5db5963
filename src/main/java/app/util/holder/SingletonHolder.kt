/*
 * Lazily creates and caches one shared SingletonHolder, which getInstance returns.
 */
package app.util.holder

class SingletonHolder {
    companion object {
        @Volatile
        private var instance: SingletonHolder? = null

        /**
         * Synchronized so that concurrent first calls cannot each create and store their own
         * instance.
         */
        @Synchronized
        fun getInstance(): SingletonHolder =
            instance ?: SingletonHolder().also { instance = it }
    }
}
