/*
 * Turns any failure of a Play services task into a false callback result.
 */
package app.rate.dialog

import com.google.android.gms.tasks.OnFailureListener

class FailureListener(val callback: RateAppDialog.BooleanCallback) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        callback.invoke(false)
    }
}
