/*
 * Declares a pointer input scope that exposes the current view configuration and one suspending
 * call.
 */
package pointer

import androidx.compose.ui.platform.ViewConfiguration
import o0000o.OO0OO00O0o_2
import oOOo0O0O0O.OO0oooO0O0_2

public interface PointerInputScope : OO0OO00O0o_2 {
    /**
     * Current view configuration.
     */
    val viewConfiguration: ViewConfiguration

    suspend fun oO0O0O(block: OO0oooO0O0_2): Any?
}
