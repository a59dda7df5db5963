/*
 * Builds a flow of the images for folder id and runs it on DispatcherProvider2's dispatcher. It
 * collects that flow through a DebounceCollector that forwards items to collector.
 */
package app.photopicker

import app.flow.FlowCollector
import app.flow.RoomFlow
import app.dispatch.DispatcherProvider2
import app.di.ImageFlowWrapper
import app.flow.FlowCollectors
import kotlin.jvm.internal.Ref

suspend fun PickPhotoViewModel.loadPhotoByIdFolder(id: Int?, collector: FlowCollector<Any?>) {
        // Starts true and is shared with the DebounceCollector created below.
        val shouldProcess = Ref.BooleanRef()
        shouldProcess.element = true
        val flow = FlowCollectors.adaptFlow(
            ImageFlowWrapper(
                FlowCollectors.flowOn(
                    RoomFlow(FolderImagesContinuation(id, repo, 50, null)),
                    DispatcherProvider2.instance
                )
            )
        )
        flow.collect(DebounceCollector(shouldProcess, collector, this))
    }
