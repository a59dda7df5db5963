package ads

/**
 * A listener told when an action happens (settings' NoOpListener is one that does nothing).
 */
fun interface ActionListener {
    fun onAction()
}
