/*
 * Provides one lazily created AppSingleton preference store, reached through getInstance or its
 * alias preferenceStore.
 */
package app.singleton

import firstopen.core.PreferenceStore

class AppSingleton private constructor() : PreferenceStore() {

    companion object InstanceHolder {
        @Volatile
        private var instance: AppSingleton? = null

        fun preferenceStore(): AppSingleton = getInstance()

        fun getInstance(): AppSingleton {
            // Checks without the lock, then rechecks inside it so only one instance is built.
            return instance ?: synchronized(this) {
                if (instance == null) {
                    instance = AppSingleton()
                }
            }.let {
                instance!!
            }
        }
    }
}
