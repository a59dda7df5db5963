/*
 * Remembers a value across recomposition and across saved-state restoration. On first composition
 * it takes a previously saved entry from the registry, converted by the saver, or calls init, and
 * keeps it in a SaveHolder in one remembered slot. A SaveOnDispose object is then kept in the next
 * slot and recorded as a side effect on every call.
 */
package app.saveable

import app.log.Composer

fun rememberSaveable2(
    vararg inputs: Any?,
    saver: FunctionSaver?,
    init: () -> Any,
    composer: Composer,
    changed: Int,
    defaults: Int
): Any {
    // bit 1 of the defaults mask: no saver was passed
    val activeSaver = (if ((defaults and 2) != 0) AutoSaverHolder.autoSaver else saver) as FunctionSaver
    // The composer's position hash in base 36 is the registry key, e.g. hash 35 becomes "z".
    val key = composer.compoundKeyHash.toString(36)
    val registry = composer.consume(LocalSaveableStateRegistry) as SaveableStateRegistry?

    var remembered = composer.rememberedValue()
    // First composition only: a restored entry wins over init, and a null restore result falls
    // back to init.
    if (remembered === Composer.Empty) {
        val restored = registry?.consumeRestored(key)
        val restoredValue = restored?.let(activeSaver.restore)
        val value = restoredValue ?: init.invoke()
        remembered = SaveHolder(
            saver = activeSaver,
            registry = registry,
            key = key,
            value = value,
            inputs = inputs
        )
        composer.updateRememberedValue(remembered)
    }
    val holder = remembered as SaveHolder<*>

    // reuse the held value while the inputs are unchanged
    val value: Any = if (inputs.contentEquals(holder.inputs)) {
        holder.value ?: init.invoke()
    } else {
        init.invoke()
    }

    // rebuild the side effect when any of its inputs changed
    val anyChanged = composer.changedInstance(holder) or
            composer.changedInstance(activeSaver) or
            composer.changedInstance(registry) or
            composer.changed(key) or
            composer.changedInstance(value) or
            composer.changedInstance(inputs)
    // This is the second remembered slot; both rememberedValue reads must keep this order so each
    // call maps to the same slot.
    var onDispose = composer.rememberedValue()
    if (anyChanged || onDispose === Composer.Empty) {
        onDispose = SaveOnDispose(
            holder = holder,
            saver = activeSaver,
            registry = registry,
            key = key,
            value = value,
            inputs = inputs
        )
        composer.updateRememberedValue(onDispose)
    }
    @Suppress("UNCHECKED_CAST")
    composer.recordSideEffect(onDispose as () -> Unit)
    return value
}

fun cannotSaveMessage(value: Any): String =
    "$value cannot be saved using the current SaveableStateRegistry. " +
            "The default implementation only supports types which can be stored inside the Bundle. " +
            "Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
