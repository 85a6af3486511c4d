/*
 * Switches the screen body on the data state. In the data case the loaded AddressList5 supplies
 * the form, which takes the column height left over by the bottom bar, and the bottom bar
 * delegates to DataStateContentLambda with the same state. The error case wires the two actions
 * into ErrorScreen.
 */
package address.form

import address.form.model.AddressList5
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evvolio.android.data.model.DataState
import ui.addressform.AddressFormContent
import ui.bottombar.BottomBar
import ui.error.ErrorScreen
import ui.loading.ProgressIndicator
import ui.modifiers.screenModifier

/**
 * Address form screen body: the form with its save button once data is
 * loaded, an error screen on failure and a progress indicator while loading.
 */
class DataStateContent(
    val dataState: DataState<*>,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val callbacks: AddressFormScreenListeners,
) {
    @Composable
    operator fun invoke() {
        when (dataState) {
            is DataState.Data -> {
                Column {
                    // This is an unchecked cast: a payload of any other type throws
                    // ClassCastException here.
                    val state = dataState.data as AddressList5

                    // Editing is turned off while state.isLoading is true.
                    AddressFormContent(
                        addressType = state.addressType,
                        formState = state.form,
                        callbacks = callbacks,
                        modifier =
                            Modifier.weight(
                                weight = 1f,
                                fill = true,
                            ),
                        isEditable = state.isLoading.not(),
                    )
                    // This branch has matched Data, which DataStateContentLambda casts dataState
                    // to without checking.
                    BottomBar(content = { DataStateContentLambda(callbacks, dataState)() })
                }
            }

            DataState.Error -> ErrorScreen(onPrimaryAction, onSecondaryAction, screenModifier())

            DataState.Loading -> ProgressIndicator(screenModifier())
        }
    }
}
