package com.ads.control.model

import com.google.gson.annotations.SerializedName

/**
 * The conversion service's answer: the converted amount and the two currencies.
 */
data class ConvertCurrencyResponseModel(
    @SerializedName("new_amount") val newAmount: Double = 0.0,
    @SerializedName("new_currency") val newCurrency: String = "",
    @SerializedName("old_currency") val oldCurrency: String = "",
    @SerializedName("old_amount") val oldAmount: Double = 0.0,
)
