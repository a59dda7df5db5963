/*
 * Runs one of two jobs, chosen by type. With 0 it passes the manager and the LongSparseArray held
 * in arg1 and arg2 to AndroidContentCaptureManager.OoO0o_3.Ooo0000o. With any other type it logs
 * that a transition has completed and then calls OO0OO00O0o on the operation with arg2.
 */
package app.ui

import android.util.Log
import android.util.LongSparseArray
import androidx.fragment.app.OOOO0O_2
import androidx.fragment.app.Oo0o0_2

class TransitionRunnable(
    val type: Int,
    val arg1: Any?,
    val arg2: Any?
) : Runnable {
    override fun run() {
        when (type) {
            0 -> AndroidContentCaptureManager.OoO0o_3.Ooo0000o(
                arg1 as AndroidContentCaptureManager,
                arg2 as LongSparseArray<*>
            )
            else -> {
                val operation = arg1 as Oo0o0_2.OO0OO00O0o_2
                val fragment = arg2 as OOOO0O_2.o0OOo_2
                // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is
                // enabled for the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v(
                        "FragmentManager",
                        "Transition for operation $operation has completed"
                    )
                }
                operation.OO0OO00O0o(fragment)
            }
        }
    }
}
