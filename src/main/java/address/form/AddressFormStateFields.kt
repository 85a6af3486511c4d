package address.form

import address2.AddressFormFields
import address2.AddressFormState
import app.forms.FormField
import app.forms.FormState
import com.evvolio.android.country.model.MarketplaceCountry
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode

/** The text fields of the address form, in the order the form shows them. */
internal val addressFieldKeys = listOf(
    AddressFormFields.firstName, AddressFormFields.lastName, AddressFormFields.phoneNumber,
    AddressFormFields.addressLine, AddressFormFields.postalCode, AddressFormFields.city,
    AddressFormFields.companyName, AddressFormFields.ic, AddressFormFields.icDph,
)

/**
 * The blank address form: no dial code or country yet, every flag off, every text field empty and
 * the form not yet valid.
 */
val AddressFormState.Companion.sharedInstance: AddressFormState
    get() = AddressFormState(
        phoneDialCode = DialCode.of(""),
        country = null,
        isDefault = false,
        isSelected = false,
        purchaseAsCompany = false,
        isUseAsBillingEnabled = false,
        formState = FormState(addressFieldKeys.associateWith { FormField() }, isAllValid = false),
    )

/**
 * A copy with the text fields given by name, stored in formState as fields without errors; the
 * form's validity is kept as it was.
 */
fun AddressFormState.copy(
    firstName: String,
    lastName: String,
    phoneNumber: String,
    phoneDialCode: DialCode,
    country: MarketplaceCountry?,
    addressLine: String,
    city: String,
    postalCode: String,
    companyName: String,
    ic: String,
    icDph: String,
    isDefault: Boolean,
    isSelected: Boolean,
    purchaseAsCompany: Boolean,
    isUseAsBillingEnabled: Boolean,
): AddressFormState = copy(
    phoneDialCode = phoneDialCode,
    country = country,
    isDefault = isDefault,
    isSelected = isSelected,
    purchaseAsCompany = purchaseAsCompany,
    isUseAsBillingEnabled = isUseAsBillingEnabled,
    formState = formState.copy(
        fields = formState.fields + mapOf(
            AddressFormFields.firstName to FormField(firstName),
            AddressFormFields.lastName to FormField(lastName),
            AddressFormFields.phoneNumber to FormField(phoneNumber),
            AddressFormFields.addressLine to FormField(addressLine),
            AddressFormFields.city to FormField(city),
            AddressFormFields.postalCode to FormField(postalCode),
            AddressFormFields.companyName to FormField(companyName),
            AddressFormFields.ic to FormField(ic),
            AddressFormFields.icDph to FormField(icDph),
        ),
    ),
)
