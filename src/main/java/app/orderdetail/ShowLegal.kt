/*
 * OrderDetailAction carrying a partner's name and legal information for display.
 */
package app.orderdetail

import com.evvolio.android.data.model.LegalInformation

internal data class ShowLegal(
    val partnerName: String?,
    val legalInformation: LegalInformation
) : OrderDetailAction
