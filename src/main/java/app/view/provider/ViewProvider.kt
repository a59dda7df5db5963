/*
 * Exposes a view of a specific View subtype, supplied by the implementer.
 */
package app.view.provider

import android.view.View

internal interface ViewProvider<T : View> {
    val view: T
}
