/*
 * Keeps the values restored from an earlier save and the providers registered under each key.
 * performSave merges current provider output over the restored map. consumeRestored hands out
 * restored values for a key one at a time.
 */
package app.saveable

class SaveableRegistry(
    restored: Map<String, List<Any?>>?,
    val canBeSaved: (Any) -> Boolean
) : SaveableStateRegistry {

    val restored: MutableMap<String, List<Any?>> =
        restored?.toMutableMap() ?: mutableMapOf()
    val valuesProviders = mutableMapOf<String, MutableList<NativeAdCollectJob>>()

    fun performSave(): Map<String, List<Any?>> {
        // Starting from the unconsumed restored entries lets keys nobody asked for survive into
        // the next save.
        val map = restored.toMutableMap()
        valuesProviders.forEach { (key, list) ->
            if (list.size == 1) {
                // a single provider whose value is null leaves the entry untouched
                val value = list[0].invoke()
                if (value != null) {
                    if (!canBeSaved(value)) {
                        throw IllegalStateException(cannotSaveMessage(value))
                    }
                    map[key] = arrayListOf<Any?>(value)
                }
            } else {
                // Several providers under one key keep registration order, nulls included, which
                // is the order consumeRestored later returns them in.
                val values = ArrayList<Any?>(list.size)
                for (index in 0 until list.size) {
                    val value = list[index].invoke()
                    if (value != null && !canBeSaved(value)) {
                        throw IllegalStateException(cannotSaveMessage(value))
                    }
                    values.add(value)
                }
                map[key] = values
            }
        }
        return map
    }

    override fun registerProvider(key: String, provider: NativeAdCollectJob): SaveableStateRegistry.Entry {
        require(key.isNotEmpty() && !key.isBlank()) { "Registered key is empty or blank" }

        // Duplicate keys are allowed; each provider is appended to that key's list.
        valuesProviders.getOrPut(key) { mutableListOf() } += provider

        return RegistryEntry(this, key, provider)
    }

    override fun canBeSaved(value: Any): Boolean =
        canBeSaved.invoke(value)

    /**
     * Pops the first value for a key: with [a, b] stored, the first call returns a and leaves [b],
     * the second returns b and removes the key.
     */
    override fun consumeRestored(key: String): Any? {
        val value = restored.remove(key)
        if (value != null && value.isNotEmpty()) {
            if (value.size > 1) {
                restored[key] = value.subList(1, value.size)
            }
            return value[0]
        }
        return null
    }
}
