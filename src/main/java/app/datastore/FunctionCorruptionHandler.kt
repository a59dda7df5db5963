/*
 * Implements Ooo0000o_2 by handing each CorruptionException to the supplied produceNewData
 * function and returning whatever value it produces.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import java.io.IOException
import o0OoO0.Ooo0000o_2

class FunctionCorruptionHandler<T>(
    private val produceNewData: (CorruptionException) -> T,
) : Ooo0000o_2<T> {
    @Throws(IOException::class)
    override fun Ooo0000o(exception: CorruptionException): T = produceNewData(exception)
}
