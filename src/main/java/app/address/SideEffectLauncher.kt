/*
 * Connects the view model's event flow to a SideEffectHandler built from the screen callbacks, the
 * snackbar host state and the resources.
 */
package app.address

import address.AddressType
import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import com.evvolio.android.ui.addresses.data.AddressId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SideEffectLauncher(
   val viewModel: AddressesViewModel,
   val onAddAddress: (AddressType, Boolean?) -> Unit,
   val onEditAddress: (AddressId, AddressType) -> Unit,
   val snackbarHostState: SnackbarHostState,
   val resources: Resources,
   val onDismiss: () -> Unit
) {

   suspend fun run(scope: CoroutineScope) {
      val sideEffectHandler = SideEffectHandler(
         onAddAddress = onAddAddress,
         onEditAddress = onEditAddress,
         snackbarHostState = snackbarHostState,
         resources = resources,
         onDismiss = onDismiss
      )

      // collectLatest cancels a handler that is still running when a new event arrives, so a
      // snackbar still waiting in showSnackbar gives way to the newer event. run returns only when
      // eventFlow completes or the calling coroutine is cancelled.
      viewModel.eventFlow.collectLatest(sideEffectHandler)
   }
}
