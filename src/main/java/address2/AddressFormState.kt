/*
 * Holds the address form's state: dial code, optional country, selection and company flags,
 * billing toggle, and generic form state.
 */
package address2

import app.forms.FormState
import com.evvolio.android.country.model.MarketplaceCountry
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode

data class AddressFormState(
    val phoneDialCode: DialCode,
    val country: MarketplaceCountry?,
    val isDefault: Boolean,
    val isSelected: Boolean,
    val purchaseAsCompany: Boolean,
    val isUseAsBillingEnabled: Boolean,
    val formState: FormState
) {
    /**
     * An empty companion lets extensions be declared on AddressFormState.Companion.
     */
    companion object
}
