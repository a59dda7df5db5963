/*
 * Reports a purchase to the Facebook app events logger, with the amount scaled down by one
 * million.
 */
package app.analytics3

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

object PurchaseLogger {
    fun logPurchase(context: Context, currency: String, amount: Double) {
        AppEventsLogger.newLogger(context).logPurchase(
            BigDecimal.valueOf(amount / 1_000_000),
            Currency.getInstance(currency)
        )
    }
}
