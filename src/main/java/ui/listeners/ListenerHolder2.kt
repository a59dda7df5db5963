/*
 * Holds a thread-safe listener set and a volatile current AdConfig.
 */
package ui.listeners

import java.util.concurrent.CopyOnWriteArraySet
import adconfig.AdConfig

class ListenerHolder2 {
    val listeners: CopyOnWriteArraySet<ChangeListener> = CopyOnWriteArraySet()

    @Volatile
    var listener: AdConfig? = null
}
