/*
 * Declares an input node that answers back and dismiss requests with Boolean results.
 */
package app.key

import node.InputNode

interface KeyDispatchHandler : InputNode {
    fun onBack(): Boolean

    fun onDismiss(): Boolean
}
