/*
 * Builds the address form's starting state from a copy of a shared default, either blank for a new
 * address or filled from a saved one. A new form gets the default dial code and the selected
 * country. A saved address has its stored phone number split into national number and dial code.
 * If parsing fails, it falls back to the raw number and the default dial code.
 */
package address.form

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.recordException
import com.evvolio.android.data.model.UserAddress
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode
import app.phonecode.formatDialCode
import address2.AddressFormState
import kotlinx.coroutines.CancellationException
import app.country2.SelectedCountryReader
import timber.log.Timber

class AddressFormMapper(
    val parsePhoneNumberOrNullUseCase: PhoneNumberParser,
    val getDefaultDialCodeUseCase: PhoneCodeResolver,
    val getMarketplaceCountryUseCase: SelectedCountryReader
) {
    suspend fun buildFormState(isDefault: Boolean, useAsDelivery: Boolean): AddressFormState {
        val defaultDialCode = getDefaultDialCodeUseCase.getDialCode()
        // The !! throws if no country is selected, so this must only be called once a selection
        // exists.
        val country = getMarketplaceCountryUseCase.getSelectedCountry()!!

        return AddressFormState.sharedInstance.copy(
            phoneDialCode = defaultDialCode,
            country = country, isDefault = isDefault, isUseAsBillingEnabled = useAsDelivery
        )
    }

    suspend fun toFormState(address: UserAddress): AddressFormState {
        val rawPhoneNumber = address.phoneNumber
        val phoneNumber = try {
            // With a null default region, only numbers in international form with a leading plus
            // parse. For example, "+421905123456" gives countryCode 421 and nationalNumber
            // 905123456. Other numbers throw and take the fallback path.
            parsePhoneNumberOrNullUseCase.phoneNumberUtil.parse(rawPhoneNumber, null)
        } catch (e: Exception) {
            val message = "Could not parse $rawPhoneNumber to a PhoneNumber"
            Timber.e(e, message)
            // Cancellation is logged but rethrown so the coroutine still stops. Other failures are
            // reported to Crashlytics with the message and turn into a null number.
            if (e is CancellationException) {
                throw e
            }
            FirebaseCrashlytics.getInstance().recordException(
                e,
                CustomKeysAndValues.Builder().putString("message", message).build()
            )
            null
        }

        return AddressFormState.sharedInstance.copy(
            firstName = address.firstName,
            lastName = address.lastName,
            phoneNumber = phoneNumber?.nationalNumber?.toString()
                ?: address.phoneNumber,
            phoneDialCode = phoneNumber?.countryCode?.let { DialCode.formatDialCode(it) }
                ?: getDefaultDialCodeUseCase.getDialCode(),
            country = address.countryCode,
            addressLine = address.addressLine,
            city = address.city,
            postalCode = address.postalCode,
            companyName = address.companyName.orEmpty(),
            ic = address.ic.orEmpty(),
            icDph = address.icDph.orEmpty(),
            isDefault = address.isDefault,
            isSelected = address.isSelected,
            purchaseAsCompany = address.purchaseAsCompany,
            isUseAsBillingEnabled = phoneNumber == null
        )
    }
}
