/*
 * Wraps an upstream flow so that each collection passes through NativeAdFilterCollector, giving a
 * flow that yields only Loaded native ad states.
 */
package app.ads5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.ads.control.helper.adnative.params.NativeAdState

/**
 * Flow filter operator implementation
 */
internal class NativeAdFlowCollector(
    private val upstream: Flow<NativeAdState>
) : Flow<NativeAdState> {
    override suspend fun collect(collector: FlowCollector<NativeAdState>) {
        // Upstream is collected anew on every collect call, so the filter adds no caching or
        // sharing.
        upstream.collect(
            NativeAdFilterCollector(collector)
        )
    }
}
