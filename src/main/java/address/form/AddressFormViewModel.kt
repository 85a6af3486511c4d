/*
 * Holds the address form as a StateFlow of DataState wrapping an AddressList, which stays Loading
 * until LoadAddressAction, launched on creation, fills it. Screen edits go through
 * updateFormState, which only changes the Data state. Validation runs through fieldConfig, whose
 * phone and company validators read back into this view model. One-off results such as a
 * successful save go out through a conflated channel. toUserAddress turns the form into the
 * UserAddress body that the save path sends.
 */
package address.form

import address.AddressType
import address2.AddressFormEvent
import address2.AddressFormFields
import address2.AddressFormNavArgs
import address2.AddressFormState
import address2.AddressFormType
import address2.AddressList
import app.address.AddressRepository
import app.analytics2.MonitorBuilder
import formvalues.fieldValue
import app.forms.FieldValidator
import app.home2.GlobalErrorPresenter
import app.mapping.toUserAddressType
import app.navigation.navArgs
import app.util3.pick
import app.validation.FieldsValidator
import address.form.AddressFieldValidator as CompanyFieldValidator
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.UserAddress
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.ui.addresses.data.AddressId
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddressFormViewModel(
    handle: SavedStateHandle,
    internal val api: EvvolioApi,
    internal val addressRepository: AddressRepository,
    internal val addressFormStateMapper: AddressFormMapper,
    internal val isValidPhoneNumberUseCase: PhoneNumberFormatter,
    internal val globalErrorPresenter: GlobalErrorPresenter,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {
    /**
     * Every form change is applied here and uiState exposes the same flow read-only;
     * PhoneNumberValidator reads its current value to get the dial code.
     */
    internal val state = MutableStateFlow<DataState<AddressList>>(value = DataState.Loading)
    val uiState: StateFlow<DataState<AddressList>> = state
    /**
     * CONFLATED keeps only the latest unread event, so a newer event replaces an older one that
     * was not yet collected instead of queueing behind it.
     */
    internal val eventChannel = Channel<AddressFormEvent>(Channel.CONFLATED)
    val eventFlow = eventChannel.receiveAsFlow()

    internal val args =
        navArgs(AddressFormNavArgs::class.java, handle)
    /**
     * The mode follows from the nav args alone: Billing with no addressId gives AddBilling, and
     * Delivery with an addressId gives EditDelivery, so the Edit modes are exactly those with a
     * non-null addressId.
     */
    internal val formMode: AddressFormType = when (args.addressType) {
        AddressType.Billing -> if (args.addressId != null) AddressFormType.EditBilling else AddressFormType.AddBilling
        AddressType.Delivery -> if (args.addressId != null) AddressFormType.EditDelivery else AddressFormType.AddDelivery
    }
    /**
     * Validators given this view model are built during construction; PhoneNumberValidator copies
     * isValidPhoneNumberUseCase at that point, which works because constructor properties are
     * assigned before this initializer runs.
     */
    internal val fieldConfig = FieldsValidator(
        mapOf(
            AddressFormFields.firstName to FieldValidator(),
            AddressFormFields.lastName to FieldValidator(),
            AddressFormFields.phoneNumber to PhoneNumberValidator(viewModel = this),
            AddressFormFields.addressLine to FieldValidator(),
            AddressFormFields.postalCode to FieldValidator(minLength = 5),
            AddressFormFields.city to FieldValidator(),
            AddressFormFields.companyName to CompanyFieldValidator(this, false),
            AddressFormFields.ic to CompanyFieldValidator(this, true),
            AddressFormFields.icDph to CompanyFieldValidator(this, true),
        ),
    )
    /**
     * Closed in onCleared; saveAddressCoroutine starts its operations on this tracker.
     */
    internal val monitor = monitorBuilder.createTracker("address_form")

    init {
        // Runs on viewModelScope, so loading is cancelled if the view model is cleared first.
        viewModelScope.launch { LoadAddressAction(this@AddressFormViewModel)() }
    }

    override fun onCleared() {
        monitor.close()
        super.onCleared()
    }

    /**
     * MutableStateFlow.update retries on concurrent changes, so callback may run more than once.
     * In Loading or Error the callback is never applied and the edit is dropped.
     */
    fun updateFormState(callback: AddressFormState.() -> AddressFormState) {
        state.update {
            when (it) {
                is DataState.Data -> {
                    val form = it.data.formState
                    it.copy(data = it.data.copy(formState = callback(form)))
                }
                DataState.Error, DataState.Loading -> it
            }
        }
    }

    /**
     * Declared as an extension on AddressFormState inside the view model, so saveAddressCoroutine
     * can call it on a form. Field values are read from formState.fields, while isSelected,
     * isDefault and purchaseAsCompany are copied from the form as they are.
     */
    internal fun AddressFormState.toUserAddress(
        addressId: AddressId,
        addressType: AddressType?,
    ): UserAddress {
        val firstName = fieldValue(formState.fields, AddressFormFields.firstName)
        val lastName = fieldValue(formState.fields, AddressFormFields.lastName)
        // Dial code and entered number are combined with pick, the same way PhoneNumberValidator
        // builds the number it parses.
        val phoneNumber = phoneDialCode.pick(fieldValue(formState.fields, AddressFormFields.phoneNumber))
        val country = this.country
        val addressLine = fieldValue(formState.fields, AddressFormFields.addressLine)
        val city = fieldValue(formState.fields, AddressFormFields.city)
        val postalCode = fieldValue(formState.fields, AddressFormFields.postalCode)

        // Company details are sent only when purchasing as a company.
        val companyName =
            fieldValue(formState.fields, AddressFormFields.companyName).takeIf { purchaseAsCompany }
        // With purchaseAsCompany false, companyName, companyIc and companyIcDph are all null even
        // if the fields still hold text.
        val companyIc =
            fieldValue(formState.fields, AddressFormFields.ic).takeIf { purchaseAsCompany }
        val companyIcDph =
            fieldValue(formState.fields, AddressFormFields.icDph).takeIf { purchaseAsCompany }

        // addressType is null when a new address is saved with use-as-billing enabled.
        val mappedType = toUserAddressType(addressType = addressType)

        return UserAddress(
            addressId = addressId,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            countryCode = country,
            addressLine = addressLine,
            city = city,
            postalCode = postalCode,
            companyName = companyName,
            ic = companyIc,
            icDph = companyIcDph,
            addressType = mappedType,
            isSelected = isSelected,
            isDefault = isDefault,
            purchaseAsCompany = purchaseAsCompany,
        )
    }

}
