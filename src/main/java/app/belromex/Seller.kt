/*
 * Holds a seller's numeric id and an optional name.
 */
package app.belromex

data class Seller(
  val id: Int,
  val name: String?,
)
