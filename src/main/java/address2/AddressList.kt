package address2

/**
 * What the address form screen shows once loaded: what the form does, the values entered so
 * far, and whether a save is running.
 */
data class AddressList(
    val addressFormType: AddressFormType,
    val formState: AddressFormState,
    val isSaving: Boolean = false,
)
