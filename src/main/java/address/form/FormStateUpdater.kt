/*
 * A state transform that re-stores one phone field's current value through the view model's field
 * config. Kind 0 handles the dial code and any other kind handles the phone number. It returns a
 * copy of the given state with only formState replaced. This lets it serve wherever an
 * (AddressFormState) -> AddressFormState update is expected.
 */
package address.form

import fieldvalue.currentValue
import address2.AddressFormFields
import address2.AddressFormState

class FormStateUpdater(val viewModel: AddressFormViewModel, val kind: Int) : (AddressFormState) -> AddressFormState {
    override fun invoke(addressFormState: AddressFormState): AddressFormState =
        when (this.kind) {
            0 -> {
                val fieldConfig = viewModel.fieldConfig
                val fields = addressFormState.formState
                val phoneDialCode = AddressFormFields.phoneDialCode
                addressFormState.copy(
                    formState = fieldConfig.updateFieldValue(phoneDialCode, currentValue(fields, phoneDialCode), fields)
                )
            }
            else -> {
                val fieldConfig = viewModel.fieldConfig
                val fields = addressFormState.formState
                val phoneNumber = AddressFormFields.phoneNumber
                addressFormState.copy(
                    formState = fieldConfig.updateFieldValue(phoneNumber, currentValue(fields, phoneNumber), fields)
                )
            }
        }
}
