package app.edge

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import snackbar.DeleteAction
import snackbar.EvvolioSnackbarVisuals

/**
 * Shows an app snackbar of the given severity with an optional action, and suspends until it is
 * dismissed or its action is performed.
 */
suspend fun SnackbarHostState.requestWithDefaults(
    message: String,
    severity: DeleteAction,
    duration: SnackbarDuration = SnackbarDuration.Short,
    actionLabel: String? = null,
): SnackbarResult = showSnackbar(EvvolioSnackbarVisuals(message, severity, duration, actionLabel))
