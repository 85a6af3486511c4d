package address.form

import address.form.model.AddressList5
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evvolio.android.data.model.DataState
import app.buttons.AvailabilityState
import ui.components.SaveAddressScreenContentBottomAnchor

/**
 * Save button below the address form. It shows loading while the form is
 * being saved and is enabled only for a valid form that differs from the
 * saved one.
 */
class DataStateContentLambda(
    val callbacks: AddressFormScreenListeners,
    val dataState: DataState<*>,
) {
    @Composable
    operator fun invoke() {
        // The unchecked casts throw unless dataState is Data holding AddressList5.
        // DataStateContent creates this only in its Data branch.
        val state = (dataState as DataState.Data<*>).data as AddressList5

        val loadingVisible = state.isLoading
        val currentForm = state.form
        val snapshotForm = state.savedForm

        val saveButtonState = when {
            // Loading takes precedence, so the button shows loading even when the form is invalid
            // or unchanged.
            loadingVisible -> AvailabilityState.Loading

            // The form must pass validation and differ from savedForm by equals.
            currentForm.validation.isValid && snapshotForm != currentForm -> AvailabilityState.Enabled

            else -> AvailabilityState.Disabled
        }

        val defaultLabelText = stringResource(2131951773)

        SaveAddressScreenContentBottomAnchor(
            modifier = Modifier.padding(20.dp),
            saveButtonText = defaultLabelText,
            onSaveButtonClick = callbacks.onSaveClick,
            saveButtonState = saveButtonState,
        )
    }
}
