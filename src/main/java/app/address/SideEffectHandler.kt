/*
 * Handles each one-off AddressAction. Add and edit requests go to the navigation callbacks, and
 * form results and deletions show short snackbars with text from string resources. A selection
 * calls onDismiss. The snackbar calls suspend, so the handler does not return until that snackbar
 * is done.
 */
package app.address

import address.AddAddress
import address.AddressAction
import address.AddressSelected
import address.AddressType
import address.EditAddress
import address.ShowDeleteSnackbar
import address.ShowFormSuccessSnackbar
import address2.AddressFormType
import android.content.res.Resources
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.evvolio.android.ui.addresses.data.AddressId
import ui.common.showIconSnackbar
import snackbar.DeleteAction

class SideEffectHandler(
   val onAddAddress: (AddressType, Boolean?) -> Unit,
   val onEditAddress: (AddressId, AddressType) -> Unit,
   val snackbarHostState: SnackbarHostState,
   val resources: Resources,
   val onDismiss: () -> Unit
) : suspend (AddressAction) -> Unit {

   override suspend fun invoke(value: AddressAction) {
      when (value) {
         is AddAddress -> onAddAddress(value.addressType, value.hasExistingAddress)
         is EditAddress -> onEditAddress(value.addressId, value.addressType)
         is ShowFormSuccessSnackbar -> {
            // This when has no else and is used as a value, so every AddressFormType needs a
            // message here before the code compiles.
            val message = when (value.addressFormType) {
               AddressFormType.AddDelivery -> 2131951860
               AddressFormType.AddBilling -> 2131951858
               AddressFormType.EditDelivery -> 2131951862
               AddressFormType.EditBilling -> 2131951859
            }
            snackbarHostState.showSnackbar(
               message = resources.getString(message),
               duration = SnackbarDuration.Short
            )
         }
         // AddressSelected is matched by equality as a single value, not by a type check like the
         // other cases.
         AddressSelected -> onDismiss()
         ShowDeleteSnackbar -> {
            snackbarHostState.showIconSnackbar(
               resources.getString(2131951861),
               DeleteAction.Delete,
               SnackbarDuration.Short
            )
         }
      }
   }
}
