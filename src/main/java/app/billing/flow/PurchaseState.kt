/*
 * Result message of a purchase attempt; the click action sets isContinueClick to true.
 */
package app.billing.flow

data class PurchaseState(
  val messageResult: String = "",
  val isContinueClick: Boolean? = null,
)
