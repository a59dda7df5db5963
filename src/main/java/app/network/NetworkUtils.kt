/*
 * Creates a fresh buffer, passes it to the source's OO0OO00O0o, and returns it, closing the source
 * afterwards even on failure.
 */
package app.network

import G3.OoOOOo_2
import OoOo00OooO.oOOOO_2

internal suspend fun readBuffer(source: oOOOO_2): OoOOOo_2 = source.use {
    OoOOOo_2().also { buffer ->
        source.OO0OO00O0o(buffer)
    }
}
