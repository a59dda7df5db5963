/*
 * Wraps Toast.makeText with LENGTH_SHORT so a caller shows a message in one call.
 */
package app.helper

import android.content.Context
import android.widget.Toast

/**
 * Shows a short toast.
 */
object ToastHelper {
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
