/*
 * Fixed-capacity object pool backed by an array used as a stack. release pushes onto items[size],
 * and acquire pops the most recently released instance, so reuse is last-in first-out.
 */
package pool

open class Pool<T: Any>(maxPoolSize: Int) {
    val items: Array<Any?>
    var size = 0

    init {
        require(maxPoolSize > 0) {
            "The max pool size must be > 0"
        }
        items = arrayOfNulls(maxPoolSize)
    }

    open fun acquire(): T? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = items[lastPooledIndex]
            items[lastPooledIndex] = null
            size--
            return instance as T
        }
        return null
    }

    /**
     * Throws IllegalStateException for an instance already pooled, checked by identity. Otherwise
     * it returns false and keeps nothing when every slot is full.
     */
    open fun release(instance: T): Boolean {
        if (isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    private fun isInPool(instance: T): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }
}
