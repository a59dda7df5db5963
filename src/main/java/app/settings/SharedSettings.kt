package app.settings

import firstopen.core.PreferenceStore

class SharedSettings private constructor() : PreferenceStore() {
    companion object {
        @Volatile
        private var instance: SharedSettings? = null
        val companion = InstanceHolder()

        /** The first-open preferences (the form the template-1 onboarding screen reads). */
        val preferences: SharedSettings get() = companion.getInstance()

        /** The same preferences (the form the template-1 language screens call). */
        fun getPreferenceStore(): SharedSettings = companion.getInstance()
    }

    class InstanceHolder {
        fun getInstance(): SharedSettings {
            // Double-checked locking: the volatile field lets the unlocked read skip the lock
            // after creation.
            if (instance == null) {
                // Locks on the holder, so callers going through companion share one lock.
                synchronized(this) {
                    if (instance == null) {
                        instance = SharedSettings()
                    }
                }
            }
            return instance!!
        }
    }

}
