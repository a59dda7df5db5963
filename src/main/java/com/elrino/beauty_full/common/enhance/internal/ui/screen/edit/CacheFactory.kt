/*
 * A Function0 whose result depends on type. Type 0 casts from to EnhanceEditActivity and returns
 * the result of openLoadingScreenAfterReward. Any other type casts from to ContextHolder.Builder
 * and builds a CacheWrapper sized from a share of memory. If from is the wrong type, the cast
 * throws ClassCastException.
 */
package com.elrino.beauty_full.common.enhance.internal.ui.screen.edit

import android.app.ActivityManager
import loader.ContextHolder
import memory.CacheWrapper
import memory.DisabledStrongCache
import memory.LruMemoryCache
import memory.MaxSizeBytesFactory
import memory.MemoryCacheConfig
import memory.StrongCache
import memory.WeakValueCache
import androidx.core.content.ContextCompat as ContextColors

/**
 * Type 0 defers to the edit screen; any other type builds the in-memory cache.
 */
class CacheFactory(
    @JvmField val from : Any,
    @JvmField val type: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> EnhanceEditActivity.openLoadingScreenAfterReward(this.from as EnhanceEditActivity)
            else -> {
                val builder = MemoryCacheConfig.Builder()
                val context = (this.from as ContextHolder.Builder).context
                // Low-RAM devices give a smaller share of memory to the cache
                var percent = 0.2
                try {
                    // If the service is null, the !! throws a NullPointerException. The catch
                    // below handles it and every other exception, so percent stays 0.2.
                    val activityManager = ContextColors.getSystemService(context, ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                    // keep the default share
                }
                require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }
                builder.maxSizeBytesFactory = MaxSizeBytesFactory(percent, context)
                // The same weakCache instance goes to both the strong cache and the wrapper, so
                // they share it.
                val weakCache = WeakValueCache()
                val factory = checkNotNull(builder.maxSizeBytesFactory) { "maxSizeBytesFactory == null" }
                val maxSize = factory.invoke()
                val strongCache: StrongCache =
                    if (maxSize > 0L) LruMemoryCache(maxSize, weakCache) else DisabledStrongCache(weakCache)
                CacheWrapper(strongCache, weakCache)
            }
        }
    }
}
