/*
 * Parcelable CheckoutAction singleton with no fields; as a data object it gets generated equals
 * and toString.
 */
package app.checkout6

import kotlinx.parcelize.Parcelize

@Parcelize
internal data object AddCard : CheckoutAction
