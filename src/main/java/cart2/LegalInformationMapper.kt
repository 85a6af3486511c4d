/*
 * Converts a network LegalInformationResponse into the LegalInformation model. The email and
 * address are copied unchanged, while the legal name goes through SellerNameRemovalUseCase
 * together with the raw email value, so the resulting name may be null.
 */
package cart2

import com.evvolio.android.data.model.LegalInformation
import com.evvolio.android.network.model.LegalInformationResponse

internal class LegalInformationMapper(private val tryRemoveSellerNameUseCase: SellerNameRemovalUseCase) {
    fun toLegalInformation(legalInformation: LegalInformationResponse): LegalInformation {
        return LegalInformation(
            legalName = tryRemoveSellerNameUseCase.tryRemoveSellerName(
                legalInformation.legalName,
                legalInformation.legalEmail.value
            ),
            legalEmail = legalInformation.legalEmail,
            legalAddress = legalInformation.legalAddress,
        )
    }
}
