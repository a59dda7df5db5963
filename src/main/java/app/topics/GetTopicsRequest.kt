/*
 * Immutable topics request with an SDK name and an observation flag, defaulting to an empty string
 * and false; toString lists both.
 */
package app.topics

/**
 * A request class sent to GetTopics.
 */
data class GetTopicsRequest (val adsSdkName : String = "", val shouldRecordObservation: Boolean = false) {
        override fun toString(): String {
            return "GetTopicsRequest: adsSdkName=" + adsSdkName + ", shouldRecordObservation=" + shouldRecordObservation
        }

        class Builder {
        }
}
