/*
 * Stores a callback list on each view through a view tag and runs these lists across a whole view
 * tree. Holders are created lazily on first lookup.
 */
package app.view.callbacks

import android.view.View
import androidx.core.view.allViews
import com.elrino.facemagic.R

internal fun getCallbackHolder(view: View): ViewCallbackHolder {
    var holder = view.getTag(R.id.tag_payload_holder) as ViewCallbackHolder?
    if (holder == null) {
        holder = ViewCallbackHolder()
        view.setTag(R.id.tag_payload_holder, holder)
    }
    return holder
}

fun View.dispatchCallbacks() {
    for (view in allViews) {
        // This lookup creates and tags an empty holder on every visited view that had none.
        val callbacks = getCallbackHolder(view).callbacks
        // Runs the callbacks from the last list entry to the first.
        for (i in callbacks.indices.reversed()) {
            callbacks[i].onVisit()
        }
    }
}
