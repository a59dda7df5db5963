/*
 * Maps each list of uploads to whether it holds no real image, treating placeholder empty entries
 * as nothing.
 */
package feedback.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model3.ImageSource

internal class MediaEmptyFlow(private val source: Flow<List<ImageSource>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { uploads ->
            val isEmpty = uploads.none { it !is ImageSource.EmptyImageSource }
            collector.emit(isEmpty)
        }
    }
}
