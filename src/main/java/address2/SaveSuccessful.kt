/*
 * An AddressFormEvent that reports a completed save together with the form's AddressFormType.
 */
package address2

data class SaveSuccessful(
    val addressFormType: AddressFormType
) : AddressFormEvent
