package app.ui.support

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import snackbar.DeleteAction
import snackbar.EvvolioSnackbarVisuals

/** Shows a short snackbar with the message and the icon of its kind, with no action; returns once it is gone. */
suspend fun showMessageSnackbar(hostState: SnackbarHostState, message: String, type: DeleteAction) {
    hostState.showSnackbar(EvvolioSnackbarVisuals(message, type, SnackbarDuration.Short, null))
}
