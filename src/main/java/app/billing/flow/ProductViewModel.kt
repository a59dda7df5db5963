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

    /**
     * The purchase state the paywall shows: the last message and whether continue was pressed.
     */
    val uiState: StateFlow<PurchaseState> get() = activeFlow

    /**
     * Makes the tapped package the one to buy; the lifetime package is a one-time product (1),
     * the others subscriptions (2).
     */
    fun selectPackage(packageId: String) {
        val lifetimeId = channelHolder.config?.packages?.lifetime?.idPackage
        updatePackageState(if (packageId == lifetimeId) 1 else 2, packageId)
    }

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
