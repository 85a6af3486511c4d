package ui.common

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import snackbar.DeleteAction
import snackbar.EvvolioSnackbarVisuals

/** Shows [message] with the icon of [icon]'s kind, and suspends until the snackbar is dismissed. */
suspend fun SnackbarHostState.showIconSnackbar(
    message: String,
    icon: DeleteAction,
    duration: SnackbarDuration,
): SnackbarResult = showSnackbar(EvvolioSnackbarVisuals(message, icon, duration, actionLabel = null))
