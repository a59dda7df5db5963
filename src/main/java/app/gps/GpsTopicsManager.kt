/*
 * Holds process-wide shared state: a cached thread pool created on first access and an atomic
 * initialization flag.
 */
package app.gps

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object GpsTopicsManager {

    private val TAG = GpsTopicsManager::class.java.toString()

    @JvmField
    val executorLazy: Lazy<ExecutorService> = lazy { Executors.newCachedThreadPool() }

    @JvmField
    val initialized = AtomicBoolean(false)
}
