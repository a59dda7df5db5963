/*
 * Implements Ooo0000o_2 by rethrowing every CorruptionException unchanged, so no replacement data
 * is ever produced.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import o0OoO0.Ooo0000o_2

class ThrowingCorruptionHandler<T> : Ooo0000o_2<T> {
    @Throws(CorruptionException::class)
    override fun Ooo0000o(exception: CorruptionException): T {
        throw exception
    }
}
