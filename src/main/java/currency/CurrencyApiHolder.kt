package currency

/**
 * The one CurrencyApi client, built on first use by the purchase acknowledgement.
 */
object CurrencyApiHolder {
    @JvmField
    var service: CurrencyApi? = null
}
