/*
 * Action to show a success snackbar for this form type.
 */
package address

import address2.AddressFormType

data class ShowFormSuccessSnackbar(val addressFormType: AddressFormType) : AddressAction
