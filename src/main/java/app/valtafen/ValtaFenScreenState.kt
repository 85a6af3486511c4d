/*
 * Screen state with requested and available product quantities, where the seller and withdrawal
 * URL may be null.
 */
package app.valtafen

import com.evvolio.android.data.model.PartnerId

data class ValtaFenScreenState(
    val seller: String?,
    val partnerId: PartnerId,
    val requestedProducts: List<ReturnQuantityResult>,
    val availableProducts: List<ReturnQuantityResult>,
    val withdrawalUrl: String?,
    val isNextButtonEnabled: Boolean,
)
