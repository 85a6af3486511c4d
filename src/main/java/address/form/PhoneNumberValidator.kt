/*
 * Validates the phone field by combining the form's current dial code with the entered value and
 * checking that the result parses and is a valid number.
 */
package address.form

import address2.AddressList
import app.forms.FieldValidator
import app.util3.pick
import com.evvolio.android.data.model.getDataOrNull
import logging.LoggerHolder

internal class PhoneNumberValidator(
    private val viewModel: AddressFormViewModel,
) : FieldValidator(minLength = 0) {
    override fun matchesLength(value: String): Boolean {
        val dataOrNull: AddressList? =
            viewModel.uiState.value.getDataOrNull()
        val form = dataOrNull?.formState
        val phoneNumber = form?.phoneDialCode.pick(value)
        // Blank input fails before any parsing.
        if (!super.matchesLength(value) || value.isBlank()) {
            return false
        }
        val phoneNumberUtil = isValidPhoneNumberUseCase.phoneNumberUtil
        // A parse exception is logged as a warning and yields null, so the field is reported
        // invalid instead of throwing.
        val parsedNumber = try {
            phoneNumberUtil.parse(phoneNumber, null)
        } catch (e: Exception) {
            LoggerHolder.logger.logWarning()
            null
        }
        return parsedNumber != null && phoneNumberUtil.isValidNumber(parsedNumber)
    }

    private val isValidPhoneNumberUseCase: PhoneNumberFormatter = viewModel.isValidPhoneNumberUseCase
}
