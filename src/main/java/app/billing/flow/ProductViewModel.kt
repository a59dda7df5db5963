package app.billing.flow

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProductViewModel : ViewModel() {
    var requested = false

    val pendingState = MutableStateFlow(PackageState())
    val pendingFlow: StateFlow<PackageState> =
        pendingState.asStateFlow()

    val channelHolder = PaywallThemeHolder(this)
    val channelFlow = channelHolder.loadingFlow

    val activeState = MutableStateFlow(PurchaseState())
    val activeFlow: StateFlow<PurchaseState> =
        activeState.asStateFlow()

    fun updatePackageState(type: Int, packageId: String) {
        // Retry until the new state replaces the value that was read
        while (true) {
            // The value read here is never used to build next; it only serves as the compareAndSet
            // witness.
            val previous = pendingState.value
            val next = PackageState(packageId, type)
            // Fails only if another writer changed the value in between, so the loop retries.
            if (pendingState.compareAndSet(previous, next)) return
        }
    }

    fun requestPackageOnce(type: Int, packageId: String) {
        // Only the first call has effect; later calls return early, even with different arguments.
        if (requested) return
        requested = true
        updatePackageState(type, packageId)
    }
}
