/*
 * Builds service objects by reflectively calling a matching provide method on ServiceProvider, and
 * can keep them in a shared class-keyed map. getService chooses the cache behaviour and delegates
 * creation to createInstance.
 */
package com.elrino.aigenerate

import com.elrino.aigenerate.utils.ServiceProvider

object ServiceFactory {

    @JvmStatic
    val serviceInstances: MutableMap<Class<out Any>, Any> = LinkedHashMap()

    // With useCache the instance is created once and kept; otherwise a missing one is created but not stored
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    inline fun <reified T : Any> getService(useCache: Boolean = true): T {
        return if (useCache) {
            // computeIfAbsent stores the new instance; if creation throws, nothing is stored.
            serviceInstances.computeIfAbsent(T::class.java) { createInstance(T::class.java) } as T
        } else {
            // A previously cached instance is still reused here.
            serviceInstances[T::class.java] as? T ?: createInstance(T::class.java)
        }
    }

    // Calls ServiceProvider's "provide<SimpleName>" method found by reflection
    @JvmStatic
    fun <T : Any> createInstance(clazz: Class<T>): T {
        // For a class named Foo this looks for provideFoo; only the name is matched, not the
        // parameters.
        val methodName = "provide${clazz.simpleName}"
        
        return ServiceProvider::class.java.methods
            .find { it.name == methodName }
            ?.let { method ->
                try {
                    @Suppress("UNCHECKED_CAST")
                    method.invoke(ServiceProvider) as T
                } catch (e: Exception) {
                    throw IllegalStateException("Failed to create instance of ${clazz.simpleName}", e)
                }
            } ?: throw IllegalArgumentException("No provider method found for ${clazz.simpleName}")
    }
}
