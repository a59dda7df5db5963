/*
 * When invoked, tells the view model to update its package state with code 2 and the yearly plan's
 * package id.
 */
package app.billing.paywall

import app.billing.flow.ProductViewModel
import com.elrino.billing.model.Yearly

class YearlyPurchaseAction(val viewModel: ProductViewModel,

                           val yearly: Yearly) : () -> Unit {

    override fun `invoke`() {

        viewModel.`updatePackageState`(2, yearly.idPackage)

    }

}
