/*
 * Forwards only Loaded native ad states to the wrapped collector and drops every other state;
 * NativeAdFlowCollector installs it around each downstream collector.
 */
package app.ads5

import kotlinx.coroutines.flow.FlowCollector
import com.ads.control.helper.adnative.params.NativeAdState

/**
 * Internal collector for filtered events
 */
class NativeAdFilterCollector(
    private val collector: FlowCollector<NativeAdState>
) : FlowCollector<NativeAdState> {
    override suspend fun emit(value: NativeAdState) {
        // Non-Loaded values are ignored silently, so downstream never sees loading or failure
        // states.
        if (value is NativeAdState.Loaded) collector.emit(value)
    }
}
