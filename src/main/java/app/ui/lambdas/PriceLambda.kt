/*
 * Captures every argument of one package option card in a function object. Invoking it with a
 * composer replays them into PackageOptionCard, so the card can be passed around as composable
 * content.
 */
package app.ui.lambdas

import app.log.Composer
import app.log.ComposeUtils

class PriceLambda(
    private val onPackageSelected: () -> Unit,
    private val isSelected: Boolean,
    private val index: Int,
    private val titlePackage: String,
    private val unitPackage: String,
    private val titleColor: Long,
    private val priceLabel: String,
    private val priceLabelColor: Long,
    private val currentPriceColor: Long,
    private val currentPrice: String,
    private val oldPrice: String,
    private val thenModifierPackageSelected: Any,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is unused. The first captured flag word gets bit 0 set before
     * updateChangedFlags. The second passes through updateChangedFlags without that bit, whereas
     * ImageLambda hands its extra flags over raw.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PackageOptionCard(
            onPackageSelected = onPackageSelected,
            isSelected = isSelected,
            index = index,
            titlePackage = titlePackage,
            unitPackage = unitPackage,
            titleColor = titleColor,
            priceLabel = priceLabel,
            priceLabelColor = priceLabelColor,
            currentPriceColor = currentPriceColor,
            currentPrice = currentPrice,
            oldPrice = oldPrice,
            thenModifierPackageSelected = thenModifierPackageSelected,
            composer = composer,
            changed = ComposeUtils.updateChangedFlags(changedFlags or 1),
            changed1 = ComposeUtils.updateChangedFlags(extraFlags),
        )
    }
}
