/*
 * Defines app events; GenerateEvent compares, hashes and prints by its parameter map under the
 * fixed name "generate".
 */
package app.event

sealed class Event {

    data class GenerateEvent(val params: Map<String, Any?>) : Event() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GenerateEvent) return false
            if (params != other.params) return false
            return true
        }

        override fun hashCode(): Int {
            // The fixed event name "generate" takes part in the hash
            val result = "generate".hashCode() * 31
            return result + params.hashCode()
        }

        override fun toString(): String {
            return "eventName(generate), params(${
                params.entries.joinToString(",") { "${it.key} = ${it.value?.toString()}" }
            })"
        }
    }
}
