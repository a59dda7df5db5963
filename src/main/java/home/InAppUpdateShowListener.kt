package home

/**
 * Receives whether a retried forced update showed its prompt; nothing else follows from it.
 */
class InAppUpdateShowListener : (Boolean) -> Unit {
    override fun invoke(isShown: Boolean) {
    }
}
