/*
 * Click handler that sends this Weekly package's idPackage to viewModel.updatePackageState, always
 * with 2 as the first argument.
 */
package app.billing.paywall

import app.billing.flow.ProductViewModel
import com.elrino.billing.model.Weekly

class WeeklyPurchaseAction(
    val viewModel: ProductViewModel,
    val weekly: Weekly
) : () -> Unit {
    override fun invoke() {
        viewModel.updatePackageState(2, weekly.idPackage)
    }
}
