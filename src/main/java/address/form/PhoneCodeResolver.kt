package address.form

import app.country2.SelectedCountryReader
import app.phonecode.formatDialCode
import com.evvolio.android.country.model.MarketplaceCountry
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.PhoneCode
import phonecodes.PhoneCodesRepository

/**
 * Resolves the dial code of the marketplace country (CZ when none is set),
 * falling back to dial code 420 when the repository has no entry for it.
 */
class PhoneCodeResolver(
    val phoneCodeRepository: PhoneCodesRepository,
    val getMarketplaceCountryUseCase: SelectedCountryReader,
) {
    @JvmName("getDialCode")
    suspend fun getDialCode(): DialCode {
        // A missing selected country is treated as CZ.
        val country = getMarketplaceCountryUseCase.getSelectedCountry() ?: MarketplaceCountry.CZ
        // Only the first repository entry for the country is used.
        val phoneCode: PhoneCode? = phoneCodeRepository.get().find { it.country == country }
        // With no matching entry, the dial code is built from 420, not from the country.
        return phoneCode?.dialCode ?: DialCode.formatDialCode(420)
    }
}
