/*
 * Carries an optional partner name and required legal information as navigation arguments.
 */
package app.navigation.destinations

import com.evvolio.android.data.model.LegalInformation

data class CartPartnerLegalInfoNavArgs(
    val partnerName: String?,
    val legalInformation: LegalInformation
)
