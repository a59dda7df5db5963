package state

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * An image path under a key: collectors get the latest path once one has been set, and every
 * later one.
 */
class ImageValueStore(
    val key: String,
    private val values: MutableSharedFlow<String> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST),
) : Flow<String> by values {

    fun setValue(value: String) {
        values.tryEmit(value)
    }
}
