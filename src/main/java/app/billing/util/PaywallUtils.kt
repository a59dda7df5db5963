package app.billing.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import app.billing.BillingManager

/**
 * Clickable without the ripple indication.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

/**
 * A "#RRGGBB" or "#AARRGGBB" color; anything unreadable gives white.
 */
fun parseHexColor(hex: String): Color =
    runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrDefault(Color.White)

/**
 * The price the package would cost without its discount: the product's price divided by the paid
 * fraction (type as in BillingManager.getPrice: 1 = one-time product, 2 = subscription), formatted with its currency; empty
 * when the product's details are not loaded.
 */
fun originalPriceOf(productId: String, type: Int, paidFraction: Double): String {
    val manager = BillingManager.getInstance()
    val micros = manager.getPrice(type, productId)
    if (micros <= 0.0 || paidFraction <= 0.0) return ""
    val currency = manager.getCurrencyCode(type, productId)
    return String.format("%.2f %s", micros / 1_000_000.0 / paidFraction, currency)
}
