/*
 * Pool whose acquire and release both hold one shared lock object, so these calls from different
 * threads run one at a time.
 */
package pool

class SynchronizedPool<T: Any>(maxPoolSize: Int) : Pool<T>(maxPoolSize) {

    val lock = Any()

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: T): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }
}
