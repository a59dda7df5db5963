/*
 * Wraps a PhotoSelectionFunction as a LiveData Observer and forwards each change to it. Equality
 * and hash come from the wrapped function, so two wrappers of one function count as the same
 * observer.
 */
package app.gallery.folder

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper(val function: PhotoSelectionFunction) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
