package runnables

/**
 * Something ViewTaskRunnable (kind 0) switches off after its delay.
 */
interface SwitchableComponent {
    fun setActive(active: Boolean)
}
