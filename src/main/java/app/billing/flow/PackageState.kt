/*
 * Package id and purchase type, with an empty id and type 2 by default.
 */
package app.billing.flow

data class PackageState(
  val packageId: String = "",
  val type: Int = 2,
)
