package com.elrino.billing.model

/**
 * The parts of a Play purchase's JSON the paywall reports: its order id and purchase token.
 */
data class TransactionDetail(
    val orderId: String = "",
    val purchaseToken: String = "",
)
