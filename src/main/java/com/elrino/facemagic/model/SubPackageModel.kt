/*
 * Immutable subscription package with an Int name, a String type and prices held as strings. The
 * companion offers WEEKLY, MONTHLY and YEARLY type strings, and the sale percentage defaults to 0.
 */
package com.elrino.facemagic.model

data class SubPackageModel(
    val name: Int,
    val type: String,
    val originalPrice: String,
    val discountPrice: String,
    val saleOffPercent: Int = 0,
) {

    companion object {
        const val SUB_PACKAGE_TYPE_WEEKLY = "WEEKLY"
        const val SUB_PACKAGE_TYPE_MONTHLY = "MONTHLY"
        const val SUB_PACKAGE_TYPE_YEARLY = "YEARLY"
    }
}
