/*
 * Rejects a blank field value when empty input isn't allowed and the form's company purchase flag
 * is true or unknown. Any other value goes to the base length check.
 */
package address.form

import com.evvolio.android.data.model.dataOrNull
import app.forms.FieldValidator
import address2.AddressList as AddressFormModal

class AddressFieldValidator(val viewModel: AddressFormViewModel, val allowEmpty: Boolean) :
    FieldValidator(minLength = 0, length = 15, customError = 2131952072) {
    override fun matchesLength(value: String): Boolean {
        if (value.isBlank()) {
            val addressList = this.viewModel.uiState.value.dataOrNull as AddressFormModal?
            val state = addressList?.formState
            val purchaseAsCompany = state?.purchaseAsCompany
            // When no form state is loaded, the flag is null, so the inputs count as required.
            val inputsAreRequired = purchaseAsCompany ?: true
            if (inputsAreRequired && !allowEmpty) {
                return false
            }
        }

        return super.matchesLength(value)
    }
}
