/*
 * Keeps one Tracker that records, per event name, the time of its latest track call.
 */
package app.event

class Tracker private constructor() {
    fun track(eventName: String) {
        // A repeated name overwrites its time but keeps its first position in the map.
        timestamps[eventName] = System.currentTimeMillis()
    }

    val timestamps: LinkedHashMap<String, Long>

    init {
        timestamps = LinkedHashMap()
    }

    companion object InstanceHolder {
        private var instance: Tracker? = null

        fun getInstance(): Tracker {
            return instance ?: synchronized(this) {
                instance ?: Tracker().also { instance = it }
            }
        }
    }
}
