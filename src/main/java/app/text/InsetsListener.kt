/*
 * Sets a view's top padding to the top system inset and, as a mapper, accepts any input.
 */
package app.text

import android.view.View
import functional.Mapper
import viewtree.InsetsApplyListener
import viewtree.WindowInsetsWrapper

class InsetsListener : Mapper<Void?, Boolean>, InsetsApplyListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsWrapper
    ): WindowInsetsWrapper {
        // The mask 7 picks the insets read; left, right and bottom padding are kept, and the
        // insets are returned as received.
        val topInset: Int = insets.impl.getInsets(7).top
        v.setPadding(v.paddingLeft, topInset, v.paddingRight, v.paddingBottom)
        return insets
    }

    override fun apply(input: Void?): Boolean {
        return true
    }
}
