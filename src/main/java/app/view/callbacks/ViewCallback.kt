/*
 * A single-method interface, so a lambda can serve as a visit callback.
 */
package app.view.callbacks

fun interface ViewCallback {
    fun onVisit()
}
