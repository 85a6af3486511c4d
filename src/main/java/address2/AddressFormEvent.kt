package address2

/**
 * One-off events of the address form: a finished save (SaveSuccessful) or a request to open the
 * phone code selector (ShowPhoneCodeSelector).
 */
interface AddressFormEvent
