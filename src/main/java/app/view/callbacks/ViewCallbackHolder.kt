/*
 * Holds the mutable list of visit callbacks attached to one view.
 */
package app.view.callbacks

internal class ViewCallbackHolder() {
    val callbacks = ArrayList<ViewCallback>()
}
